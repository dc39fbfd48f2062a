package hu.peltafen.onkormanyzatom.view.youtube_video

import androidx.fragment.app.viewModels
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.youtube.YoutubeVideo
import hu.peltafen.onkormanyzatom.databinding.FragmentYoutubeVideoBinding
import hu.peltafen.onkormanyzatom.view.youtube.VideoListFragment

/**
 * The municipality's own videos (and its private ones when enabled), page by page; a tap plays the
 * video in the player above the list.
 */
class YoutubeVideoFragment : VideoListFragment<FragmentYoutubeVideoBinding, YoutubeVideo>() {

    companion object {
        const val TAG = "YoutubeVideoFragment"

        fun newInstance() = YoutubeVideoFragment()
    }

    private val viewModel: YoutubeVideoViewModel by viewModels()
    override val adapter by lazy { YoutubeVideoAdapter(this) }
    override val videos get() = viewModel.videos
    override val hasMoreItems get() = viewModel.hasMoreItems
    override fun fetchVideos() = viewModel.fetchVideos()
    override fun resetVideos() = viewModel.reset()
    override fun videoIdOf(item: YoutubeVideo) = item.videoId

    override fun getLayoutResId() = R.layout.fragment_youtube_video
}
