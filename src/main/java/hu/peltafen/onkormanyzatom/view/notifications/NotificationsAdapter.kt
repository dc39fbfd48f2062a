/*
 * Displays Notification items in a RecyclerView, each row inflated from a data-binding layout with
 * the notification assigned to its binding variable. Whole lists arrive through submitList, and
 * NotificationDiffUtil compares old and new items by id and field values so only changed rows are
 * rebound. Row taps go to the listener supplied by the owner.
 */
package hu.peltafen.onkormanyzatom.view.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Notification
import hu.peltafen.onkormanyzatom.databinding.ListItemNotificationBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.addRipple

class NotificationsAdapter(
  var listener: OnItemClickListener<Notification>
) : ListAdapter<Notification, NotificationsAdapter.NotificationViewHolder>(NotificationDiffUtil()) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
    return NotificationViewHolder(
      DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.list_item_notification,
        parent,
        false
      )
    )
  }

  override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
    holder.bind(getItem(position))
    // Reads the holder's position at tap time instead of capturing position, because rows can move
    // after binding; NO_POSITION means the row is being removed, so the tap is ignored.
    holder.binding.notificationRoot.setOnClickListener {
      val current = holder.adapterPosition
      if (current != RecyclerView.NO_POSITION) listener.onItemClick(getItem(current))
    }
    holder.binding.notificationRoot.addRipple()
  }

  class NotificationViewHolder(val binding: ListItemNotificationBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(notification: Notification) {
      binding.notification = notification
    }

  }

  class NotificationDiffUtil : DiffUtil.ItemCallback<Notification>() {

    /**
     * Identity is the id alone, so an edited notification with the same id counts as the same row
     * and is animated as a change, not as a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: Notification, newItem: Notification): Boolean {
      return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Notification, newItem: Notification): Boolean {
      return oldItem == newItem
          && oldItem.id == newItem.id
          && oldItem.sent == newItem.sent
          && oldItem.image == newItem.image
          && oldItem.message == newItem.message
          && oldItem.title == newItem.title
          && oldItem.viewed == newItem.viewed
          && oldItem.detail.type == newItem.detail.type
          && oldItem.detail.id == newItem.detail.id
    }

  }

}
