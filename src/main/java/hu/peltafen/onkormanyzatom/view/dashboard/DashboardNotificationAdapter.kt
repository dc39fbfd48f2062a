/*
 * Shows notifications in a RecyclerView, with ListAdapter diffing each submitted list on a
 * background thread through NotiDiffUtil. onCreateViewHolder inflates the data-bound item layout,
 * and onBindViewHolder hands the current Notification to the holder. It then routes taps on the
 * item root to listener.onClick and taps on the close button to listener.onRemoveClick.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Notification
import hu.peltafen.onkormanyzatom.databinding.ListItemNotiBinding
import hu.peltafen.onkormanyzatom.util.NotiClickListener
import hu.peltafen.onkormanyzatom.util.context

class DashboardNotificationAdapter(val listener: NotiClickListener<Notification>) :
    ListAdapter<Notification, DashboardNotificationAdapter.NotificationViewHolder>(NotiDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val binding = DataBindingUtil.inflate<ListItemNotiBinding>(
            LayoutInflater.from(parent.context), R.layout.list_item_noti, parent, false
        )
        return NotificationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val noti = getItem(position)
        holder.bind(noti)
        // Listeners are set again on every bind and capture the item for this position, so a
        // recycled holder reports the item it now shows, not the one it showed before.
        holder.binding.notificationRoot.setOnClickListener {
            listener.onClick(noti)
        }
        holder.binding.close.setOnClickListener {
            listener.onRemoveClick(noti)
        }
    }

    class NotificationViewHolder(val binding: ListItemNotiBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Spring that drives the item view's horizontal translation back to 0 once it is started.
         */
        val translationX =
            SpringAnimation(itemView, SpringAnimation.TRANSLATION_X, 0f)

        fun bind(notification: Notification) {
            binding.notification = notification
            // Items with id -1 get a white background behind title and message
            if (notification.id == -1L) {
                binding.title.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            } else {
                // Resetting to transparent is needed because recycled views keep the colour set by
                // a previous bind; otherwise a white background would stay on an ordinary item.
                binding.title.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.transparent
                    )
                )
            }
            if (notification.id == -1L) {
                binding.message.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            } else {
                binding.message.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.transparent
                    )
                )
            }
        }
    }


    class NotiDiffUtil : DiffUtil.ItemCallback<Notification>() {
        override fun areItemsTheSame(oldItem: Notification, newItem: Notification): Boolean {
            // Identity is full equality, so an item whose fields changed counts as a different
            // item and is animated as a removal plus an insertion, not as a change.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Notification, newItem: Notification): Boolean {
            // DiffUtil calls this only for pairs that areItemsTheSame accepted, so here it returns
            // true only when equality holds and the listed fields, including the nested detail id
            // and type, also match.
            return oldItem == newItem &&
                    oldItem.id == newItem.id &&
                    oldItem.image == newItem.image &&
                    oldItem.message == newItem.message &&
                    oldItem.title == newItem.title &&
                    oldItem.viewed == newItem.viewed &&
                    oldItem.detail.id == newItem.detail.id &&
                    oldItem.detail.type == newItem.detail.type
        }
    }
}
