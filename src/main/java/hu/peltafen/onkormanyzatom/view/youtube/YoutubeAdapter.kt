package hu.peltafen.onkormanyzatom.view.youtube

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
import hu.peltafen.onkormanyzatom.data.model.youtube.SnippetWithId
import hu.peltafen.onkormanyzatom.databinding.ListItemYoutubeBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.inflater
import hu.peltafen.onkormanyzatom.util.load

/**
 * One row per video of the channel or playlist: its thumbnail and title. A tap hands the video to
 * the listener.
 */
class YoutubeAdapter(val listener: OnItemClickListener<SnippetWithId>) :
    ListAdapter<SnippetWithId, YoutubeAdapter.SnippetViewHolder>(SnippetDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SnippetViewHolder(
        DataBindingUtil.inflate(parent.inflater, R.layout.list_item_youtube, parent, false)
    )

    override fun onBindViewHolder(holder: SnippetViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemView.setOnClickListener { listener.onItemClick(item) }
        holder.bind(item)
    }

    class SnippetViewHolder(val binding: ListItemYoutubeBinding) : RecyclerView.ViewHolder(binding.root) {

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

        fun bind(item: SnippetWithId) {
            title.text = item.snippet.title
            thumbnail.load(item.snippet.thumbnails?.let { it["medium"] ?: it["default"] }?.url)
        }
    }

    private class SnippetDiffUtil : DiffUtil.ItemCallback<SnippetWithId>() {
        override fun areItemsTheSame(oldItem: SnippetWithId, newItem: SnippetWithId) = oldItem.videoId == newItem.videoId
        override fun areContentsTheSame(oldItem: SnippetWithId, newItem: SnippetWithId) = oldItem.snippet == newItem.snippet
    }
}
