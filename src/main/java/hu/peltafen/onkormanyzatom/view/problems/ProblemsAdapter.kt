/*
 * Shows the list of reported problems using a single data-bound row layout. The layout id doubles
 * as the view type: onCreateViewHolder inflates it, and onBindViewHolder binds the problem and
 * makes the row report it to the listener when tapped. Lists passed to submitList are diffed by
 * ProblemDiffUtil. It treats unequal problems as different items, and for equal ones it also
 * compares the fields and the status log size.
 */
package hu.peltafen.onkormanyzatom.view.problems

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Problem
import hu.peltafen.onkormanyzatom.databinding.ListItemProblemBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.context

class ProblemsAdapter(val listener: OnItemClickListener<Problem>) : ListAdapter<Problem, ProblemsAdapter.ProblemViewHolder>(ProblemDiffUtil()) {

    class ProblemViewHolder(val binding: ListItemProblemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Read in pixels on first access and then cached for the lifetime of this holder.
         */
        val dp8 by lazy { context.resources.getDimensionPixelSize(R.dimen.select_view_padding) }

        fun bind(problem: Problem) {
            binding.problem = problem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProblemViewHolder {
        // viewType is always list_item_problem here, because getItemViewType returns nothing else.
        val binding = DataBindingUtil.inflate<ListItemProblemBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
        return ProblemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProblemViewHolder, position: Int) {
        val item = getItem(position)
        // The listener is replaced on every bind, so a recycled row reports the problem it
        // currently shows, not the one it was first bound to.
        holder.itemView.setOnClickListener { listener.onItemClick(item) }
        holder.bind(item)
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.list_item_problem
    }

    class ProblemDiffUtil : DiffUtil.ItemCallback<Problem>() {
        override fun areItemsTheSame(oldItem: Problem, newItem: Problem): Boolean {
            // With identity defined as equality, a changed problem is diffed as removed and
            // re-added.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Problem, newItem: Problem): Boolean {
            // The status log is compared only by its size, e.g. two logs of 3 entries each pass,
            // and two null logs also match.
            return oldItem == newItem &&
                    (oldItem.userId == newItem.userId &&
                            oldItem.userName == newItem.userName &&
                            oldItem.sendDate == newItem.sendDate &&
                            oldItem.title == newItem.title &&
                            oldItem.description == newItem.description &&
                            oldItem.solved == newItem.solved &&
                            oldItem.city == newItem.city &&
                            oldItem.street == newItem.street &&
                            oldItem.image == newItem.image &&
                            oldItem.thumbnail == newItem.thumbnail &&
                            oldItem.categoryId == newItem.categoryId &&
                            oldItem.sendType == newItem.sendType &&
                            oldItem.lat == newItem.lat &&
                            oldItem.lng == newItem.lng &&
                            oldItem.address == newItem.address &&
                            oldItem.connectedUserCount == newItem.connectedUserCount &&
                            oldItem.statusLog?.size == newItem.statusLog?.size)
        }
    }
}
