/*
 * Shows a problem's status history in a list, with two item layouts depending on whether an entry
 * has an image. The layout resource id serves as the view type: getItemViewType picks it,
 * onCreateViewHolder inflates it into a generic binding, and onBindViewHolder sets the entry on
 * that binding. Only image entries are made clickable.
 */
package hu.peltafen.onkormanyzatom.view.problem_detail

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.ProblemStatus
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.getInflater

class StatusLogAdapter(val listener: OnItemClickListener<ProblemStatus>) : ListAdapter<ProblemStatus, StatusLogAdapter.StatusLogHolder>(StatusLogDiffUtil()) {

    class StatusLogHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(log: ProblemStatus) {
            // 47 is the generated binding variable id of the status log item
            binding.setVariable(47, log)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatusLogHolder {
        // viewType is the layout id from getItemViewType, so it can be passed to inflate
        // unchanged.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(parent.getInflater(), viewType, parent, false)
        return StatusLogHolder(binding)
    }

    override fun onBindViewHolder(holder: StatusLogHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)

        // Holders are pooled by view type, so plain-layout holders never receive a click listener,
        // while image holders get a fresh one on every bind.
        if (getItemViewType(position) == R.layout.list_item_status_log_image) {
            holder.itemView.setOnClickListener { listener.onItemClick(item) }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).hasImage) R.layout.list_item_status_log_image
        else R.layout.list_item_status_log
    }

    private class StatusLogDiffUtil : DiffUtil.ItemCallback<ProblemStatus>() {
        override fun areItemsTheSame(oldItem: ProblemStatus, newItem: ProblemStatus): Boolean {
            // Identity here is full equality, so a change that makes two entries unequal is diffed
            // as a removal plus an insertion, not an in-place update.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ProblemStatus, newItem: ProblemStatus): Boolean {
            return oldItem == newItem && (oldItem.statusId == newItem.statusId &&
                    oldItem.displayStatus == newItem.displayStatus &&
                    oldItem.description == newItem.description &&
                    oldItem.date == newItem.date)
        }
    }
}
