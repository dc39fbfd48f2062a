/*
 * Lists SnippetWithId items in a RecyclerView through ListAdapter. onCreateViewHolder inflates
 * list_item_youtube, and each holder builds its VideoRow inside the layout's root frame once.
 * onBindViewHolder fills that row and wires the tap to the listener. When a new list is submitted,
 * SnippetDiffUtil decides which rows ListAdapter keeps, moves or rebinds.
 */
package hu.peltafen.onkormanyzatom.view.youtube

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.youtube.SnippetWithId
import hu.peltafen.onkormanyzatom.databinding.ListItemYoutubeBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.inflater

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
        // The click listener is set again on every bind, so a recycled row reports the item it
        // shows now, not the one it showed before.
        holder.itemView.setOnClickListener { listener.onItemClick(item) }
        holder.bind(item)
    }

    class SnippetViewHolder(val binding: ListItemYoutubeBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The cast throws ClassCastException if the layout's root is not a FrameLayout.
         */
        private val row = VideoRow(binding.root as FrameLayout)

        /**
         * Prefers the "medium" thumbnail and falls back to "default". With no thumbnails map, or
         * neither key in it, the URL passed is null.
         */
        fun bind(item: SnippetWithId) =
            row.bind(item.snippet.title, item.snippet.thumbnails?.let { it["medium"] ?: it["default"] }?.url)
    }

    private class SnippetDiffUtil : DiffUtil.ItemCallback<SnippetWithId>() {
        /**
         * Rows count as the same video when videoId matches. They are rebound only when the
         * snippets differ by equals.
         */
        override fun areItemsTheSame(oldItem: SnippetWithId, newItem: SnippetWithId) = oldItem.videoId == newItem.videoId
        override fun areContentsTheSame(oldItem: SnippetWithId, newItem: SnippetWithId) = oldItem.snippet == newItem.snippet
    }
}
