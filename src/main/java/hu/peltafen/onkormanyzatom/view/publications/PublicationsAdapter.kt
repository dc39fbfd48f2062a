/*
 * A ListAdapter of publications whose rows are inflated from one of two data-binding layouts and
 * bound through their publication variable. Each bind sets a click listener that passes the row's
 * item to the listener. PublicationDiffUtil decides which rows changed when a new list is
 * submitted.
 */
package hu.peltafen.onkormanyzatom.view.publications

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.BR
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Publication
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.getInflater

/**
 * Rows alternate between the odd and even layouts as in the article list; the view type is the
 * layout itself.
 */
class PublicationsAdapter(val listener: OnItemClickListener<Publication>) :
    ListAdapter<Publication, PublicationsAdapter.PublicationViewHolder>(PublicationDiffUtil()) {

    /**
     * Position 0 uses the odd layout: positions 0, 2, 4 get list_item_publication_odd and 1, 3, 5
     * get list_item_publication_even.
     */
    override fun getItemViewType(position: Int): Int =
        if (position % 2 == 0) R.layout.list_item_publication_odd else R.layout.list_item_publication_even

    /**
     * viewType is the layout id from getItemViewType, inflated directly.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PublicationViewHolder =
        PublicationViewHolder(DataBindingUtil.inflate(parent.getInflater(), viewType, parent, false))

    override fun onBindViewHolder(holder: PublicationViewHolder, position: Int) {
        val item = getItem(position)
        // Set on each bind, so the listener gets the item now at this row.
        holder.itemView.setOnClickListener { listener.onItemClick(item) }
        holder.bind(item)
    }

    /**
     * Typed as plain ViewDataBinding, so one holder serves both layouts.
     */
    class PublicationViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(publication: Publication) {
            binding.setVariable(BR.publication, publication)
            // Applies the binding now rather than on the next frame, so a recycled row doesn't
            // briefly show its previous publication.
            binding.executePendingBindings()
        }
    }

    private class PublicationDiffUtil : DiffUtil.ItemCallback<Publication>() {

        /**
         * Items count as the same only when equal as whole objects; areContentsTheSame also
         * compares title, image, created and pdf.
         */
        override fun areItemsTheSame(oldItem: Publication, newItem: Publication) = oldItem == newItem

        override fun areContentsTheSame(oldItem: Publication, newItem: Publication) =
            oldItem == newItem && oldItem.title == newItem.title && oldItem.image == newItem.image
                    && oldItem.created == newItem.created && oldItem.pdf == newItem.pdf
    }
}
