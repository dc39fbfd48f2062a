/*
 * Lists YoutubeVideo items in a RecyclerView through ListAdapter, using the same VideoRow as the
 * channel list. Each holder builds its row in list_item_youtube_video's root frame once. Every
 * bind fills that row with the video's title and thumbnail and routes the tap to the listener.
 * VideoDiffUtil lets ListAdapter rebind only the rows whose video changed.
 */
package hu.peltafen.onkormanyzatom.view.youtube_video

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.youtube.YoutubeVideo
import hu.peltafen.onkormanyzatom.databinding.ListItemYoutubeVideoBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.inflater
import hu.peltafen.onkormanyzatom.view.youtube.VideoRow

/**
 * One row per video: its thumbnail and title. A tap hands the video to the listener.
 */
class YoutubeVideoAdapter(val listener: OnItemClickListener<YoutubeVideo>) :
    ListAdapter<YoutubeVideo, YoutubeVideoAdapter.VideoViewHolder>(VideoDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = VideoViewHolder(
        DataBindingUtil.inflate(parent.inflater, R.layout.list_item_youtube_video, parent, false)
    )

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val item = getItem(position)
        // The listener is reassigned on each bind so that a recycled row never reports the video
        // it held before.
        holder.itemView.setOnClickListener { listener.onItemClick(item) }
        holder.bind(item)
    }

    class VideoViewHolder(val binding: ListItemYoutubeVideoBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The cast throws ClassCastException unless the inflated root is a FrameLayout.
         */
        private val row = VideoRow(binding.root as FrameLayout)

        /**
         * The title and thumbnail URL go to the row unchanged, nulls included.
         */
        fun bind(video: YoutubeVideo) = row.bind(video.title, video.thumbnail)
    }

    private class VideoDiffUtil : DiffUtil.ItemCallback<YoutubeVideo>() {
        /**
         * Identity is the id field. A changed video with the same id is rebound in place rather
         * than removed and re-added.
         */
        override fun areItemsTheSame(oldItem: YoutubeVideo, newItem: YoutubeVideo) = oldItem.id == newItem.id
        /**
         * Contents compare the whole object with equals.
         */
        override fun areContentsTheSame(oldItem: YoutubeVideo, newItem: YoutubeVideo) = oldItem == newItem
    }
}
