/*
 * Offers the smart map's filter choices as a list: the fixed all and favourite entries first, then
 * the view model's card categories. SmartMapViewModel is shared with the activity, so setting
 * selectedCategory here is what changes the filter for the other screens using it. The screen then
 * goes back by itself. onFilterOpened and onFilterClosed bracket the life of the view.
 */
package hu.peltafen.onkormanyzatom.view.smart_map_filter

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.CityCardCategory
import hu.peltafen.onkormanyzatom.databinding.FragmentSmartMapFilterBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import hu.peltafen.onkormanyzatom.view.smart_map.SmartMapViewModel

/**
 * The smart map's layers: all cards, the favourites or one category. Choosing one filters the
 * map and the list and closes this screen.
 */
class SmartMapFilterFragment : BaseFragment<FragmentSmartMapFilterBinding>(), OnItemClickListener<CityCardCategory> {

    private val viewModel: SmartMapViewModel by activityViewModels()

    /**
     * The adapter gets the id of the current selection when it is first used, so that entry can be
     * marked. The id is read once per fragment.
     */
    private val adapter by lazy { CityCardCategoryAdapter(viewModel.selectedCategory.id, this) }

    override fun getLayoutResId(): Int = R.layout.fragment_smart_map_filter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onFilterOpened()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.select_view_padding)))
        binding.recyclerView.adapter = adapter
        // For example, with three categories the list holds five entries, with all and favourite
        // at the top.
        adapter.submitList(listOf(CityCardCategory.TYPE_ALL, CityCardCategory.TYPE_FAVORITE) + viewModel.cityCardCategories)
    }

    override fun onItemClick(item: CityCardCategory) {
        viewModel.selectedCategory = item
        // The category is stored before going back, so the new selection is already in the view
        // model when this screen closes.
        onBackPressed()
    }

    override fun onDestroyView() {
        // Reported before super, pairing with the onFilterOpened call in onViewCreated.
        viewModel.onFilterClosed()
        super.onDestroyView()
    }

    companion object {
        /**
         * Both callers' forms are kept: the screen opens the same way with either flag.
         */
        fun newInstance(flag: Boolean = false) = SmartMapFilterFragment()
    }
}
