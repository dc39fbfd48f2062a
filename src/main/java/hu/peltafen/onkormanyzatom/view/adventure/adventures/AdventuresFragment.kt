/*
 * Lists adventures from an activity-scoped view model and opens detail or info screens from it. On
 * creation it asks the view model for dummies and, while the tutorial preference is set, shows the
 * info screen once and clears the flag. Each time the view is created it binds the adapter and
 * decoration, hooks swipe-to-refresh to fetchAdventures and observes the adventures stream. Item
 * clicks start the detail activity with the tapped adventure.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventures

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.adventure.Adventure
import hu.peltafen.onkormanyzatom.data.preferences.NotificationPreferences
import hu.peltafen.onkormanyzatom.databinding.FragmentAdventuresBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.view.adventure.adventure_detail.AdventureDetailActivity
import hu.peltafen.onkormanyzatom.view.adventure.adventure_info.AdventuresInfoFragment
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.base.ToolbarExtraProvider
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration

/**
 * Fragment responsible for displaying adventures.
 */
class AdventuresFragment : BaseFragment<FragmentAdventuresBinding>(), ToolbarExtraProvider,
    OnItemClickListener<Adventure> {

    companion object {
        const val TAG = "AdventuresFragment"

        fun newInstance(): AdventuresFragment {
            return AdventuresFragment()
        }
    }

    override fun getExtraIcon(): Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.ic_info_outline)

    private val adapter by lazy { AdventuresAdapter(this) }
    private val itemDecoration: SpaceItemDecoration by lazy { SpaceItemDecoration() }
    /**
     * Scoped to the activity, so the same instance and its data outlive this fragment being
     * replaced by the info screen.
     */
    private val viewModel: AdventuresViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.fetchDummies(requireContext())
        // Show the info screen only the first time
        if (NotificationPreferences.shouldShowAdventurerTutorial(requireContext())) {
            onExtraClick()
            NotificationPreferences.setShouldShowAdventurerTutorial(requireContext(), false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.adapter = adapter
        binding.itemDecoration = itemDecoration
        setupViews()
        observeData()
    }

    private fun setupViews() {
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.fetchAdventures()
        }
    }

    private fun observeData() {
        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed and a
        // returning view does not add a duplicate.
        viewModel.adventures.observe(viewLifecycleOwner) {
            // Cleared on every emission, success or error, so a failed refresh does not leave the
            // spinner running.
            binding.swipeRefresh.isRefreshing = false
            it.result?.let { result -> adapter.submitList(result) }
            it.error?.let { error -> resolveNetworkError(error) }
        }
    }

    override fun onItemClick(item: Adventure) {
        val intent = Intent(requireContext(), AdventureDetailActivity::class.java)
        // Putting the object in the intent requires Adventure to be Parcelable or Serializable.
        intent.putExtra("adventure", item)
        startActivity(intent)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_adventures

    override fun onExtraClick() {
        parentFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.fade_in,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.fade_out
            )
            // Replacing this fragment destroys its view, and popping the back stack entry
            // recreates it, which runs onViewCreated again.
            replace(getParentActivity().fragmentContainerId, AdventuresInfoFragment.newInstance())
            addToBackStack("AdventuresInfoFragment")
            commit()
        }
    }
}
