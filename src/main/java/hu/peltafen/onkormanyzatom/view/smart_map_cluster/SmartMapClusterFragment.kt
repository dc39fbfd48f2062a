/*
 * Lists the city cards of one map cluster, handed in through the arguments as a parcelable list,
 * and opens CityCardDetailActivity for a tapped card. It shares SmartMapViewModel with its
 * activity. It reports to the view model when its view is created and when it is destroyed, in
 * matching pairs from onViewCreated and onDestroyView.
 */
package hu.peltafen.onkormanyzatom.view.smart_map_cluster

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.CityCard
import hu.peltafen.onkormanyzatom.databinding.FragmentSmartMapClusterBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.city_card_detail.CityCardDetailActivity
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import hu.peltafen.onkormanyzatom.view.smart_map.CityCardAdapter
import hu.peltafen.onkormanyzatom.view.smart_map.SmartMapViewModel

/**
 * The cards of one map cluster as a list; a card opens its detail.
 */
class SmartMapClusterFragment : BaseFragment<FragmentSmartMapClusterBinding>(), OnItemClickListener<CityCard> {

    private val viewModel: SmartMapViewModel by activityViewModels()

    /**
     * CityCardAdapter gets this fragment as its item click listener, so onItemClick receives the
     * tapped card.
     */
    private val adapter by lazy { CityCardAdapter(this) }

    override fun getLayoutResId(): Int = R.layout.fragment_smart_map_cluster

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reported on every view creation, so each onClusterOpened is matched by the
        // onClusterClosed in onDestroyView.
        viewModel.onClusterOpened()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.select_view_padding)))
        binding.recyclerView.adapter = adapter
        // The list is the one written by newInstance. A missing list gives null, which submitList
        // takes as an empty list.
        adapter.submitList(requireArguments().getParcelableArrayList<CityCard>(ITEMS))
    }

    override fun onItemClick(item: CityCard) {
        // The whole card travels to the detail screen as a parcelable extra under CITY_CARD.
        startActivity(Intent(requireContext(), CityCardDetailActivity::class.java).putExtra(CityCardDetailActivity.CITY_CARD, item))
    }

    override fun onDestroyView() {
        // Reported before super, so the close always follows the matching open, even when the view
        // is rebuilt.
        viewModel.onClusterClosed()
        super.onDestroyView()
    }

    companion object {
        private const val ITEMS = "items"

        fun newInstance(items: Collection<CityCard>) = SmartMapClusterFragment().apply {
            // Any collection is copied into an ArrayList because the bundle stores parcelables
            // only as ArrayList.
            arguments = Bundle().apply { putParcelableArrayList(ITEMS, ArrayList(items)) }
        }
    }
}
