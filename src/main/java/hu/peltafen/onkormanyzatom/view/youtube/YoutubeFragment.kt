package hu.peltafen.onkormanyzatom.view.youtube

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.model.youtube.SnippetWithId
import hu.peltafen.onkormanyzatom.databinding.FragmentYoutubeBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.PagingScrollListener
import hu.peltafen.onkormanyzatom.util.dp16
import hu.peltafen.onkormanyzatom.util.getSystemBottom
import hu.peltafen.onkormanyzatom.util.getYouTubePlayerWhenReady
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration

/**
 * The videos of the configured YouTube channel or playlist, read from the YouTube Data API page by
 * page; a tap plays the video in the player above the list.
 */
class YoutubeFragment : BaseFragment<FragmentYoutubeBinding>(), OnItemClickListener<SnippetWithId> {

    companion object {
        const val TAG = "YoutubeFragment"

        fun newInstance() = YoutubeFragment()
    }

    private val viewModel: YoutubeViewModel by viewModels {
        YoutubeViewModel.Factory(ConfigDBHelper.youtubeIsChannel, ConfigDBHelper.youtubeId, getString(R.string.youtube_api_key))
    }
    val adapter by lazy { YoutubeAdapter(this) }
    private val pagingListener by lazy { PagingScrollListener(5, ::onNextPage) }
    lateinit var playerView: YouTubePlayerView
    lateinit var swipeRefresh: SwipeRefreshLayout

    override fun getLayoutResId() = R.layout.fragment_youtube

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
            adapter = this@YoutubeFragment.adapter
            addItemDecoration(SpaceItemDecoration(dp16))
            addOnScrollListener(pagingListener)
        }
        swipeRefresh = SwipeRefreshLayout(requireContext()).apply {
            addView(list)
            setOnRefreshListener {
                pagingListener.reset()
                pagingListener.isLoading = true
                viewModel.reset()
            }
        }
        (binding.root as FrameLayout).addView(LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(playerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(swipeRefresh, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        viewModel.videos.observe(viewLifecycleOwner) {
            swipeRefresh.isRefreshing = false
            pagingListener.isLoading = false
            adapter.submitList(it)
        }
    }

    private fun onNextPage() {
        if (!viewModel.hasMoreItems) {
            pagingListener.noMoreItems()
        } else {
            pagingListener.isLoading = true
            viewModel.fetchVideos()
        }
    }

    override fun onItemClick(item: SnippetWithId) {
        item.videoId?.let { id -> playerView.getYouTubePlayerWhenReady { it.loadVideo(id, 0f) } }
    }

    override fun onDestroyView() {
        playerView.release()
        super.onDestroyView()
    }
}
