/*
 * Shows the top-level information list and opens a sub-list when an entry is tapped. The view
 * model is scoped to the activity, so its data outlives this fragment's view. The first
 * getInformation call in observeData starts the load, and a swipe refresh asks for a new fetch.
 * Each result posted back refills the adapter and stops the refresh indicator.
 */
package hu.peltafen.onkormanyzatom.view.information

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Information
import hu.peltafen.onkormanyzatom.databinding.FragmentInformationBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration

class InformationFragment :
    BaseFragment<FragmentInformationBinding>(),
    OnItemClickListener<Information> {

    /**
     * Created lazily once per fragment instance, so the same adapter is reattached whenever the
     * view is recreated.
     */
    val adapter: InformationDataAdapter<Information> by lazy {
        InformationDataAdapter(
            this
        )
    }
    val itemDecoration: SpaceItemDecoration by lazy { createItemDecoration() }

    private val viewModel: InformationViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.adapter = adapter
        binding.itemDecoration = itemDecoration

        binding.swipeRefresh.setOnRefreshListener {
            viewModel.fetchInformation()
        }

        observeData()
    }

    private fun observeData() {
        viewModel.getInformation().observe(viewLifecycleOwner) { result: Result<List<Information>> ->
            result.exceptionOrNull()?.let { resolveNetworkError(it) }
            // On failure the error goes to resolveNetworkError first, and then the list is cleared
            // to empty rather than keeping the previous items.
            adapter.submitList(result.getOrNull() ?: listOf())
            binding.swipeRefresh.isRefreshing = false
        }
    }

    override fun onItemClick(item: Information) {
        replaceFragment(SubInformationFragment.newInstance(item), SubInformationFragment.TAG)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_information

    companion object {
        const val TAG: String = "InformationFragment"

        fun newInstance(): InformationFragment = InformationFragment()
    }
}
