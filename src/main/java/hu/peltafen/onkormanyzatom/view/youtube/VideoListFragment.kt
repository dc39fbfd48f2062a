/*
 * A base for screens that list videos under a YouTube player. The subclass supplies the adapter,
 * the video LiveData, whether more pages exist, the fetch and reset actions and the id lookup.
 * PagingScrollListener calls onNextPage as the list scrolls, and the fragment marks it loading
 * before fetching. Every emission of videos clears the loading flag and the refresh spinner and
 * then submits the list. A pull to refresh resets the listener and asks the subclass to start
 * over. The player observes the view's lifecycle and is released along with the view.
 */
package hu.peltafen.onkormanyzatom.view.youtube

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.PagingScrollListener
import hu.peltafen.onkormanyzatom.util.dp16
import hu.peltafen.onkormanyzatom.util.getSystemBottom
import hu.peltafen.onkormanyzatom.util.getYouTubePlayerWhenReady
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration

/**
 * A list of videos read page by page, pulled down to start again; a tap plays the video in the
 * player above the list. The subclass names its view model's list, paging and the video id.
 */
abstract class VideoListFragment<B : ViewDataBinding, T> : BaseFragment<B>(), OnItemClickListener<T> {

    abstract val adapter: ListAdapter<T, *>
    protected abstract val videos: LiveData<List<T>>
    /**
     * Checked on every next-page request. When it is false, onNextPage calls noMoreItems on the
     * listener instead of fetching.
     */
    protected abstract val hasMoreItems: Boolean
    protected abstract fun fetchVideos()
    protected abstract fun resetVideos()
    /**
     * Returning null makes a tap on that item do nothing.
     */
    protected abstract fun videoIdOf(item: T): String?

    private val pagingListener by lazy { PagingScrollListener(5, ::onNextPage) }
    lateinit var playerView: YouTubePlayerView
    lateinit var swipeRefresh: SwipeRefreshLayout

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)
        binding.root.setPadding(binding.root.paddingLeft, binding.root.paddingTop,
            binding.root.paddingRight, insets.getSystemBottom())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout is a bare frame; the player and the list are added to it here.
        playerView = YouTubePlayerView(requireContext()).also { viewLifecycleOwner.lifecycle.addObserver(it) }
        val list = RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@VideoListFragment.adapter
            addItemDecoration(SpaceItemDecoration(dp16))
            addOnScrollListener(pagingListener)
        }
        swipeRefresh = SwipeRefreshLayout(requireContext()).apply {
            addView(list)
            setOnRefreshListener {
                pagingListener.reset()
                // Marked as loading after reset, and stays so until the reset list arrives through
                // videos.
                pagingListener.isLoading = true
                resetVideos()
            }
        }
        (binding.root as FrameLayout).addView(LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(playerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // A weight of 1 with zero height gives the list all the height the player leaves free.
            addView(swipeRefresh, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        // Every emission ends the loading and refreshing states, even an unchanged or empty list.
        // submitList then diffs the new list against the one shown.
        videos.observe(viewLifecycleOwner) {
            swipeRefresh.isRefreshing = false
            pagingListener.isLoading = false
            adapter.submitList(it)
        }
    }

    private fun onNextPage() {
        if (!hasMoreItems) {
            pagingListener.noMoreItems()
        } else {
            pagingListener.isLoading = true
            fetchVideos()
        }
    }

    override fun onItemClick(item: T) {
        // Each tap loads the video from 0 seconds, once the player is ready.
        videoIdOf(item)?.let { id -> playerView.getYouTubePlayerWhenReady { it.loadVideo(id, 0f) } }
    }

    override fun onDestroyView() {
        // Released before super, so the player is freed together with the view it belongs to.
        playerView.release()
        super.onDestroyView()
    }
}
