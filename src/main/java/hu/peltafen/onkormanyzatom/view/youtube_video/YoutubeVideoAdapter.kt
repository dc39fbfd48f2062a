package hu.peltafen.onkormanyzatom.view.youtube_video

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.youtube.YoutubeVideo
import hu.peltafen.onkormanyzatom.databinding.ListItemYoutubeVideoBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.inflater
import hu.peltafen.onkormanyzatom.util.load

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
        holder.itemView.setOnClickListener { listener.onItemClick(item) }
        holder.bind(item)
    }

    class VideoViewHolder(val binding: ListItemYoutubeVideoBinding) : RecyclerView.ViewHolder(binding.root) {

        // The row layout is a bare frame; the thumbnail and the title are added to it here.
        private val thumbnail = ImageView(binding.root.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        val title = TextView(binding.root.context)

        init {
            val size = binding.root.resources.getDimensionPixelSize(R.dimen.dp_96)
            (binding.root as FrameLayout).addView(LinearLayout(binding.root.context).apply {
                orientation = LinearLayout.HORIZONTAL
                addView(thumbnail, LinearLayout.LayoutParams(size * 16 / 9, size))
                addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f).apply {
                    marginStart = binding.root.resources.getDimensionPixelSize(R.dimen.dp_8)
                })
            })
        }

        fun bind(video: YoutubeVideo) {
            title.text = video.title
            thumbnail.load(video.thumbnail)
        }
    }

    private class VideoDiffUtil : DiffUtil.ItemCallback<YoutubeVideo>() {
        override fun areItemsTheSame(oldItem: YoutubeVideo, newItem: YoutubeVideo) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: YoutubeVideo, newItem: YoutubeVideo) = oldItem == newItem
    }
}
