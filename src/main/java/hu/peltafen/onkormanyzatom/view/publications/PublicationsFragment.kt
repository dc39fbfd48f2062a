/*
 * Shows a paged, pull-to-refresh list of publications and opens a publication's detail screen when
 * it has a PDF. Scrolling makes the paging listener call onNextPage, which marks a load in
 * progress and asks the view model for the next page. Every publications emission then clears the
 * loading and refreshing flags, replaces the list and handles connection errors. An id passed
 * through newInstance(id) is loaded once when the view is created and opened like a tapped item.
 */
package hu.peltafen.onkormanyzatom.view.publications

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Publication
import hu.peltafen.onkormanyzatom.databinding.FragmentPublicationsBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.PagingScrollListener
import hu.peltafen.onkormanyzatom.util.applyFasterImageLoading
import hu.peltafen.onkormanyzatom.util.getDp16
import hu.peltafen.onkormanyzatom.util.getSystemBottom
import hu.peltafen.onkormanyzatom.util.publicationsDirectory
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import hu.peltafen.onkormanyzatom.view.dialog.showMessageDialog
import hu.peltafen.onkormanyzatom.view.publication.PublicationFragment
import java.io.IOException

class PublicationsFragment : BaseFragment<FragmentPublicationsBinding>(),
    OnItemClickListener<Publication> {

    override fun getLayoutResId(): Int = R.layout.fragment_publications

    val adapter by lazy { PublicationsAdapter(this) }
    val itemDecoration by lazy { SpaceItemDecoration(getDp16()) }
    /**
     * Scoped to the activity, so the list and paging state outlive this fragment's view; the
     * factory gets the directory from publicationsDirectory().
     */
    private val viewModel: PublicationsViewModel by activityViewModels {
        PublicationsViewModel.Factory(requireContext().publicationsDirectory())
    }

    /**
     * Calls onNextPage when scrolling asks for more; this fragment drives its isLoading and
     * noMoreItems state.
     */
    private val pagingListener: PagingScrollListener by lazy {
        PagingScrollListener(5) { onNextPage() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.adapter = adapter
        binding.itemDecoration = itemDecoration

        setupViews()
        observeData()

        // The id is removed after use because arguments survive view recreation; without this,
        // coming back to this fragment would reopen the same detail.
        if (arguments?.containsKey(PUBLICATION_ID) == true) {
            getDetailById(requireArguments().getLong(PUBLICATION_ID))
            requireArguments().remove(PUBLICATION_ID)
        }
    }

    /**
     * Only the bottom padding follows the system inset, so the list clears the bottom bars while
     * the other sides keep their padding.
     */
    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)
        binding.root.setPadding(
            binding.root.paddingLeft,
            binding.root.paddingTop,
            binding.root.paddingRight,
            insets.getSystemBottom()
        )
    }

    private fun setupViews() {
        binding.recyclerView.applyFasterImageLoading(10)
        binding.recyclerView.addOnScrollListener(pagingListener)

        // Pull-to-refresh resets both the paging listener and the view model; the next
        // publications emission turns the spinner off.
        binding.swipeRefresh.setOnRefreshListener {
            pagingListener.reset()
            viewModel.reset()
        }
    }

    private fun observeData() {
        // Each emission ends any pending load, and the empty text shows only for a null or empty
        // result. An IOException also stops paging until a refresh resets the listener.
        viewModel.publications.observe(viewLifecycleOwner) {
            pagingListener.isLoading = false
            binding.swipeRefresh.isRefreshing = false

            adapter.submitList(it.result)
            binding.emptyText.isGone = !it.result.isNullOrEmpty()

            if (it.error is IOException) {
                pagingListener.noMoreItems()
                Toast.makeText(
                    requireContext(),
                    R.string.error_no_connection,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun onNextPage() {
        // Setting isLoading before fetching keeps further scroll events from requesting the same
        // page again; the observer clears it.
        if (!viewModel.hasMoreItems) {
            pagingListener.noMoreItems()
        } else {
            pagingListener.isLoading = true
            binding.swipeRefresh.isRefreshing = true
            viewModel.fetchPublications()
        }
    }

    /**
     * Only publications with a PDF open the detail screen and report a detail view; others get a
     * message dialog.
     */
    override fun onItemClick(item: Publication) {
        val pdf = item.pdf
        if (pdf != null) {
            replaceFragment(
                PublicationFragment.newInstance(item),
                "PublicationFragment"
            )
            viewModel.sendDetailStat(item.id)
        } else {
            requireContext().showMessageDialog(message = R.string.publications_empty_pdf)
        }
    }

    /**
     * A failure goes to resolveNetworkError, and a success is handled like a tap, so an item
     * without a PDF still ends in the dialog.
     */
    fun getDetailById(id: Long) {
        binding.swipeRefresh.isRefreshing = true
        viewModel.getPublicationById(id) {
            binding.swipeRefresh.isRefreshing = false
            it.exceptionOrNull()?.let(::resolveNetworkError)

            if (it.isSuccess) {
                onItemClick(it.getOrThrow())
            }
        }
    }

    companion object {
        private const val PUBLICATION_ID = "publication_id"
        const val TAG = "PublicationsFragment"

        fun newInstance(): PublicationsFragment = PublicationsFragment()

        /**
         * Stores the id under PUBLICATION_ID for onViewCreated to load and open.
         */
        fun newInstance(id: Long) = PublicationsFragment().apply {
            arguments = bundleOf(PUBLICATION_ID to id)
        }
    }
}
