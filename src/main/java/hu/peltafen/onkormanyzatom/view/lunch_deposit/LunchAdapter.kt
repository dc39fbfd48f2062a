/*
 * Feeds a RecyclerView with LunchPayment rows. The adapter inflates a data-bound item layout for
 * each view holder. Each holder puts its payment into the binding and passes row taps to the
 * listener given at construction. LunchDiffUtil tells ListAdapter which rows changed when a new
 * list is submitted.
 */
package hu.peltafen.onkormanyzatom.view.lunch_deposit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.LunchPayment
import hu.peltafen.onkormanyzatom.databinding.ListItemLunchDepoBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener

class LunchAdapter(
    val listener: OnItemClickListener<LunchPayment>
) : ListAdapter<LunchPayment, LunchAdapter.LunchPaymentViewHolder>(LunchDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LunchPaymentViewHolder {
        // Inflated with attachToParent false, because RecyclerView attaches the row view itself.
        val binding: ListItemLunchDepoBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_item_lunch_depo, parent, false
        )
        return LunchPaymentViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: LunchPaymentViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class LunchPaymentViewHolder(
        val binding: ListItemLunchDepoBinding,
        val listener: OnItemClickListener<LunchPayment>
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(lunch: LunchPayment) {
            binding.lunch = lunch
            // The click listener is set again on every bind, so a recycled row reports the payment
            // it shows now.
            binding.lunchRoot.setOnClickListener { listener.onItemClick(lunch) }
        }

    }

    class LunchDiffUtil : DiffUtil.ItemCallback<LunchPayment>() {

        /**
         * Row identity is plain equality, so LunchPayment's equals decides whether a row is kept
         * or removed and inserted again.
         */
        override fun areItemsTheSame(oldItem: LunchPayment, newItem: LunchPayment) =
            (oldItem == newItem)

        override fun areContentsTheSame(oldItem: LunchPayment, newItem: LunchPayment) =
            (oldItem == newItem)
                    && (oldItem.name == newItem.name)
                    && (oldItem.url == newItem.url)

    }

}
