/*
 * Shows a list of image URL strings as fixed-width RecyclerView items. ListAdapter diffs each
 * submitted list with ImageDiffUtil. onCreateViewHolder inflates the data-bound item and forces
 * its width. onBindViewHolder hands the URL to the binding and wires a click that reports position
 * and URL to the listener.
 */
package hu.peltafen.onkormanyzatom.view.article_detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.databinding.ListItemArticleImageBinding
import hu.peltafen.onkormanyzatom.util.OnItemPositionClickListener
import hu.peltafen.onkormanyzatom.util.context

class ArticleImagesAdapter(val width: Int, val listener: OnItemPositionClickListener<String>) : ListAdapter<String, ArticleImagesAdapter.ImageViewHolder>(
    ImageDiffUtil()
) {

    /**
     * A URL string is both its identity and its content, so equal strings are one unchanged item
     * and any text change counts as a removal plus an insertion.
     */
    private class ImageDiffUtil : DiffUtil.ItemCallback<String>() {

        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }

    class ImageViewHolder(val binding: ListItemArticleImageBinding) : RecyclerView.ViewHolder(binding.root) {

        val dp8 by lazy {
            context.resources.getDimensionPixelSize(R.dimen.select_view_padding)
        }

        fun bind(url: String) {
            binding.url = url
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ListItemArticleImageBinding>(layoutInflater, R.layout.list_item_article_image, parent, false)
        // Every item gets the constructor's width in pixels and the parent's full height,
        // replacing the layout root's own params.
        binding.root.layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val item = getItem(position)
        // The click reports the holder's current adapter position and the URL at that position.
        holder.itemView.setOnClickListener {
            val pos = holder.adapterPosition
            // Clicks are dropped when the holder is no longer tied to an item, such as during
            // removal.
            if (pos != RecyclerView.NO_POSITION) listener.onItemClick(pos, getItem(pos))
        }
        holder.bind(item)
    }
}
