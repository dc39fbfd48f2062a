/*
 * Shows gallery images in a paged, pull-to-refresh list backed by a GalleriesViewModel scoped to
 * the host activity. Scrolling calls onNextPage through PagingScrollListener, which asks the view
 * model for more, and swipe refresh resets both the listener and the view model. Every galleries
 * emission submits the list, toggles the empty text and clears the loading and refreshing flags.
 * It also shows a toast for connection or RPC errors. A toolbar extra icon reflects the selected
 * category and opens the category filter screen.
 */
package hu.peltafen.onkormanyzatom.view.gallery

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Gallery
import hu.peltafen.onkormanyzatom.data.model.Image
import hu.peltafen.onkormanyzatom.data.model.ResultInfo
import hu.peltafen.onkormanyzatom.data.service.RpcException
import hu.peltafen.onkormanyzatom.databinding.FragmentGalleriesBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.PagingScrollListener
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.base.ToolbarExtraProvider
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import hu.peltafen.onkormanyzatom.view.gallery_category_filter.GalleryCategoryFilterFragment
import hu.peltafen.onkormanyzatom.view.image_fullscreen.ImageFullscreenActivity
import java.io.IOException

class GalleriesFragment : BaseFragment<FragmentGalleriesBinding>(), OnItemClickListener<Image>,
    ToolbarExtraProvider, GalleriesViewModel.CategoryListener {

    override fun getLayoutResId(): Int = R.layout.fragment_galleries
    companion object {
        const val TAG = "GalleriesFragment"

        fun newInstance(): GalleriesFragment = GalleriesFragment()
    }

    private val adapter by lazy {
        // The fragment itself is the click listener, so taps end in onItemClick.
        GalleriesAdapter(this)
    }
    private val itemSpace by lazy { SpaceItemDecoration() }

    /**
     * Scoped to the activity, so the loaded list and selected category outlive this fragment's
     * view.
     */
    private val viewModel: GalleriesViewModel by activityViewModels()

    private val pagingListener by lazy {
        // Lazy, so one listener and its paging state are kept for the fragment's lifetime and
        // reused if the view is recreated.
        PagingScrollListener(5, ::onNextPage)
    }

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)
        binding.swipeRefresh.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // The bottom margin equals the system bar inset, so the list ends above the navigation
            // bar.
            bottomMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.adapter = adapter
        binding.itemSpace = itemSpace
        setupViews()
        observeData()
        // Registered last, after the observers are in place, so category changes reach
        // onCategorySelect.
        viewModel.listener = this
    }

    private fun setupViews() {
        binding.recyclerView.apply {
            // Keeps up to 10 off-screen tiles bound, so scrolling back does not rebind and reload
            // their thumbnails.
            setItemViewCacheSize(10)
            addOnScrollListener(pagingListener)
        }
        binding.swipeRefresh.setOnRefreshListener {
            // The listener is reset and marked loading before the reload starts, so scrolling
            // cannot trigger onNextPage until the next emission clears isLoading.
            pagingListener.reset()
            pagingListener.isLoading = true
            viewModel.reset()
        }
    }

    private fun observeData() {
        viewModel.galleries.observe(viewLifecycleOwner, Observer<ResultInfo<List<Image>>> { data ->
            adapter.submitList(data.result)
            // The empty text shows when the result is null or empty.
            binding.emptyText.isGone = !data.result.isNullOrEmpty()
            // Each emission, including one carrying an error, ends the loading state so paging can
            // continue.
            pagingListener.isLoading = false
            binding.swipeRefresh.isRefreshing = false

            val error = data.error

            // IOException shows a generic no-connection message, RpcException shows its own
            // message, and any other error shows nothing.
            if (error is IOException) {
                Toast.makeText(requireContext(), R.string.error_no_connection, Toast.LENGTH_LONG)
                    .show()
            } else if (error is RpcException) {
                Toast.makeText(requireContext(), error.message, Toast.LENGTH_LONG).show()
            }
        })
    }

    internal fun onNextPage() {
        // Once the view model reports no more items, the listener is told to stop paging.
        if (!viewModel.hasMoreItems) {
            pagingListener.noMoreItems()
        } else {
            pagingListener.isLoading = true
            binding.swipeRefresh.isRefreshing = true
            viewModel.fetchGalleries()
        }
    }

    override fun onItemClick(item: Image) {
        // The fullscreen screen receives only the image URL, under the "image_url" key.
        startActivity(
            Intent(requireContext(), ImageFullscreenActivity::class.java)
                .putExtra("image_url", item.url)
        )
    }

    override fun getExtraIcon(): Drawable? =
        if (viewModel.selectedCategory.value === Gallery.ALL) {
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_ic_filter_inactive)
        } else {
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_filter)
        }

    override fun onExtraClick() {
        replaceFragment(GalleryCategoryFilterFragment.newInstance(), "GalleryCategoryFilterFragment")
    }

    override fun onCategorySelect() {
        // A category change restarts paging from the beginning and blocks scroll-triggered loads
        // until the next emission arrives.
        pagingListener.reset()
        pagingListener.isLoading = true
    }
}
