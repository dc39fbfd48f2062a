/*
 * Shows the children of one Information entry and decides what a tap on a child opens. The entry
 * arrives in the arguments bundle that newInstance writes, and it is read lazily when the view is
 * set up. Its subInfoItems go straight to the adapter. A child with further children pushes
 * another instance of this fragment, so nesting can go any number of levels deep.
 */
package hu.peltafen.onkormanyzatom.view.information

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Information
import hu.peltafen.onkormanyzatom.databinding.FragmentSubInformationBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import hu.peltafen.onkormanyzatom.view.information_detail.InformationDetailActivity

class SubInformationFragment :
    BaseFragment<FragmentSubInformationBinding>(),
    OnItemClickListener<Information> {

    val information: Information by lazy {
        // Fails if there are no arguments or no entry under this key.
        requireArguments().getParcelable(INFORMATION)!!
    }

    val title: String by lazy { information.title }

    val adapter: InformationDataAdapter<Information> by lazy {
        InformationDataAdapter(
            this
        )
    }
    val itemDecoration: SpaceItemDecoration by lazy { createItemDecoration() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.adapter = adapter
        binding.itemDecoration = itemDecoration

        addAdapterItems()
    }

    private fun addAdapterItems() {
        adapter.submitList(information.subInfoItems)
    }

    override fun onItemClick(item: Information) {
        // Checks run in a fixed order: a detail wins over sub-items, and sub-items win over a URL.
        // An item with none of these does nothing.
        item.detail?.let {
            startActivity(
                Intent(
                    requireContext(),
                    InformationDetailActivity::class.java
                ).putExtra("information_detail", it)
            )
            return
        }

        if (!item.subInfoItems.isNullOrEmpty()) {
            replaceFragment(newInstance(item), TAG)
            return
        }

        if (!item.url.isNullOrEmpty()) {
            var uri: Uri = Uri.parse(item.url)
            if (uri.scheme == null)
                uri = Uri.parse("http://${item.url}")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_sub_information

    companion object {
        const val TAG: String = "SubInformationFragment"
        private const val INFORMATION = "information"

        fun newInstance(item: Information): SubInformationFragment {
            return SubInformationFragment().apply {
                arguments = bundleOf(Pair(INFORMATION, item))
            }
        }
    }
}
