/*
 * Lists adventures with ListAdapter, matching rows by id and redrawing a row when its adventure is
 * no longer equal; binding sets the adventure on the row's data binding, and a tap hands it to
 * listener.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventures

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.data.model.adventure.Adventure
import hu.peltafen.onkormanyzatom.databinding.ListItemAdventureBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener

class AdventuresAdapter(val listener: OnItemClickListener<Adventure>) :
    ListAdapter<Adventure, AdventuresAdapter.AdventureViewHolder>(AdventureDiffUtil()) {

    class AdventureViewHolder(val binding: ListItemAdventureBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(adventure: Adventure) {
            binding.adventure = adventure
            // Applies the binding now, so the recycled row does not show the previous adventure
            // until the next frame.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdventureViewHolder =
        AdventureViewHolder(ListItemAdventureBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AdventureViewHolder, position: Int) {
        val item = getItem(position)
        // Set on each bind so the click sends the adventure now bound to this recycled row.
        holder.itemView.setOnClickListener { listener.onItemClick(item) }
        holder.bind(item)
    }

    class AdventureDiffUtil : DiffUtil.ItemCallback<Adventure>() {
        override fun areItemsTheSame(oldItem: Adventure, newItem: Adventure) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Adventure, newItem: Adventure) = oldItem == newItem
    }
}
