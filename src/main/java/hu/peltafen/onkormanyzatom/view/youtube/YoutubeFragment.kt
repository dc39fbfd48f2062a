package hu.peltafen.onkormanyzatom.view.youtube

import androidx.fragment.app.viewModels
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.model.youtube.SnippetWithId
import hu.peltafen.onkormanyzatom.databinding.FragmentYoutubeBinding

/**
 * The videos of the configured YouTube channel or playlist, read from the YouTube Data API page by
 * page; a tap plays the video in the player above the list.
 */
class YoutubeFragment : VideoListFragment<FragmentYoutubeBinding, SnippetWithId>() {

    companion object {
        const val TAG = "YoutubeFragment"

        fun newInstance() = YoutubeFragment()
    }

    private val viewModel: YoutubeViewModel by viewModels {
        YoutubeViewModel.Factory(ConfigDBHelper.youtubeIsChannel, ConfigDBHelper.youtubeId, getString(R.string.youtube_api_key))
    }
    override val adapter by lazy { YoutubeAdapter(this) }
    override val videos get() = viewModel.videos
    override val hasMoreItems get() = viewModel.hasMoreItems
    override fun fetchVideos() = viewModel.fetchVideos()
    override fun resetVideos() = viewModel.reset()
    override fun videoIdOf(item: SnippetWithId) = item.videoId

    override fun getLayoutResId() = R.layout.fragment_youtube
}
