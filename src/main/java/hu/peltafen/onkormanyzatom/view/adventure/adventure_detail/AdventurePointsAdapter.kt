/*
 * Lists an adventure's points with ListAdapter: the diff callback matches rows by id and compares
 * whole points by equality, each bind asks isCompleted for the check icon, and a tap hands the
 * bound point to listener.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventure_detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.adventure.Point
import hu.peltafen.onkormanyzatom.databinding.ListItemPointBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener

/**
 * The points of an adventure; a row shows the point's number, name and whether isCompleted has it
 * done.
 */
class AdventurePointsAdapter(val listener: OnItemClickListener<Point>, val isCompleted: (Point) -> Boolean) :
    ListAdapter<Point, AdventurePointsAdapter.PointViewHolder>(PointDiffUtil()) {

    class PointViewHolder(val binding: ListItemPointBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(point: Point, completed: Boolean) {
            binding.point = point
            // Applies the bound point at once instead of on the next frame, so the row is measured
            // with its content.
            binding.executePendingBindings()
            // Both icons are set explicitly because recycled holders may still show the previous
            // point's state.
            binding.check.setImageResource(if (completed) R.drawable.ic_check_selected else R.drawable.ic_check)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointViewHolder =
        PointViewHolder(ListItemPointBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PointViewHolder, position: Int) {
        val item = getItem(position)
        // The listener is reset on each bind so it captures this position's point, not a recycled
        // row's old one.
        holder.itemView.setOnClickListener { listener.onItemClick(item) }
        holder.bind(item, isCompleted(item))
    }

    class PointDiffUtil : DiffUtil.ItemCallback<Point>() {
        override fun areItemsTheSame(oldItem: Point, newItem: Point) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Point, newItem: Point) = oldItem == newItem
    }
}
