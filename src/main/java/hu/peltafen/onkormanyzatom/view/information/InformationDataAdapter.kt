/*
 * Shows a list of InformationData items through data binding and passes taps to the listener it
 * was built with. ListAdapter diffs each submitted list with InformationDiffUtil.
 * onCreateViewHolder inflates one bound row, and onBindViewHolder gives that row its item and a
 * click handler.
 */
package hu.peltafen.onkormanyzatom.view.information

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.InformationData
import hu.peltafen.onkormanyzatom.databinding.ListItemInformationBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener

class InformationDataAdapter<I : InformationData>(
    val listener: OnItemClickListener<I>
) : ListAdapter<I, InformationDataAdapter.InformationViewHolder<I>>(
    InformationDiffUtil<I>()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InformationViewHolder<I> {
        val binding: ListItemInformationBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_item_information, parent, false
            )

        return InformationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InformationViewHolder<I>, position: Int) {
        val item: I = getItem(position)
        // The listener is set again on every bind and captures the item at this position. It
        // replaces whatever handler an earlier bind left on this recycled view.
        holder.itemView.setOnClickListener { listener.onItemClick(item) }
        holder.bind(item)
    }

    class InformationViewHolder<I : InformationData>(
        val binding: ListItemInformationBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(information: I) {
            binding.information = information
        }
    }

    private class InformationDiffUtil<T : InformationData> :
        DiffUtil.ItemCallback<T>() {

        /**
         * Identity is full equality, so an item whose fields change counts as one removal plus one
         * insertion rather than a change.
         */
        override fun areItemsTheSame(
            oldItem: T,
            newItem: T
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean =
            oldItem.equals(newItem) && oldItem.title == newItem.title
    }
}
