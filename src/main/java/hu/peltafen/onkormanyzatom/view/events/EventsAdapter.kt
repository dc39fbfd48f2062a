/*
 * Shows a list of Event items in a RecyclerView, each row bound through a ListItemEventBinding,
 * and forwards row taps to an OnItemClickListener. The adapter builds each holder from the layout
 * id that getItemViewType returns. On bind it sets the click handler and hands the item to
 * EventViewHolder.bind, which fills in the date range and a start-time line worked out against the
 * current clock. EventsDiffUtil tells ListAdapter which rows changed when a new list is submitted.
 */
package hu.peltafen.onkormanyzatom.view.events

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Event
import hu.peltafen.onkormanyzatom.databinding.ListItemEventBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.context
import hu.peltafen.onkormanyzatom.util.getString
import java.util.Calendar
import java.util.Locale

class EventsAdapter(
    val listener: OnItemClickListener<Event>
) : ListAdapter<Event, EventsAdapter.EventViewHolder>(EventsDiffUtil()) {

    /**
     * viewType is the layout resource id returned by getItemViewType, so it is passed straight to
     * inflate; the binding type is inferred from the EventViewHolder constructor.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        return EventViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                viewType,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        // The click listener is set again on every bind, so a recycled holder reports the item now
        // at this position, not the one it showed before.
        getItem(position).let { item ->
            holder.itemView.setOnClickListener { listener.onItemClick(item) }
            holder.bind(item)
        }
    }

    /**
     * Every row uses this one layout, and its id doubles as the view type that onCreateViewHolder
     * inflates.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.list_item_event
    }

    class EventViewHolder(
        val binding: ListItemEventBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        val dp8 by lazy { context.resources.getDimensionPixelSize(R.dimen.select_view_padding) }

        /**
         * The place row is hidden when the place is null or empty. The date and start-time texts
         * are rebuilt on each bind because the start text depends on the current time.
         */
        fun bind(event: Event) {
            binding.event = event
            binding.place.visibility =
                if (event.place.isNullOrEmpty()) View.GONE else View.VISIBLE
            setDate(event.from, event.to)
            setStartTime(event.from, event.to)
        }

        /**
         * Prints the start as year, long month name in the default locale and day, then appends
         * only the parts of the end that differ. A different year adds the full end date, the same
         * year but a different month adds month and day, and the same month adds only the day. An
         * identical day appends nothing. For example, a start on the 5th and an end on the 7th of
         * one month gives the start date followed by " - 7.".
         */
        private fun setDate(from: Calendar, to: Calendar) {
            var dateString =
                "${from.get(Calendar.YEAR)}. ${from.getDisplayName(
                    Calendar.MONTH,
                    Calendar.LONG,
                    Locale.getDefault()
                )} ${from.get(Calendar.DAY_OF_MONTH)}."
            when {
                from.get(Calendar.YEAR) != to.get(Calendar.YEAR) ->
                    dateString += " - ${to.get(Calendar.YEAR)}. ${to.getDisplayName(
                        Calendar.MONTH,
                        Calendar.LONG,
                        Locale.getDefault()
                    )} ${to.get(Calendar.DAY_OF_MONTH)}."
                from.get(Calendar.MONTH) != to.get(Calendar.MONTH) ->
                    dateString += " - ${to.getDisplayName(
                        Calendar.MONTH,
                        Calendar.LONG,
                        Locale.getDefault()
                    )} ${to.get(Calendar.DAY_OF_MONTH)}."
                from.get(Calendar.DAY_OF_MONTH) != to.get(Calendar.DAY_OF_MONTH) ->
                    dateString += " - ${to.get(Calendar.DAY_OF_MONTH)}."
            }
            binding.date.text = dateString
        }

        /**
         * Calendars compare by their time in milliseconds, so the "right now" text appears only
         * while the current moment lies between from and to inclusive. Before or after that span,
         * the start is shown instead.
         */
        private fun setStartTime(from: Calendar, to: Calendar) {
            val now = Calendar.getInstance()
            if (now < from || now > to) {
                val dateText = when {
                    // Matching both year and day of year means the event starts on the current
                    // calendar day, so the events_today text replaces the day number before the
                    // hour and minute.
                    now.get(Calendar.YEAR) == from.get(Calendar.YEAR) && now.get(
                        Calendar.DAY_OF_YEAR
                    ) == from.get(Calendar.DAY_OF_YEAR) ->
                        " ${getString(R.string.events_today)} ${getString(
                            R.string.events_s_at,
                            from.get(Calendar.HOUR_OF_DAY),
                            from.get(Calendar.MINUTE)
                        )}"
                    else -> {
                        val postfix: String =
                            when (from.get(Calendar.DAY_OF_MONTH)) {
                                1 -> getString(R.string.events_date_postfix_1)
                                2, 3, 6, 8, 13, 16, 18, 20, 23, 28, 30, 26 ->
                                    getString(R.string.events_date_postfix_hun_an)
                                else -> getString(R.string.events_date_postfix_hun_en)
                            }
                        " ${from.get(Calendar.DAY_OF_MONTH)}$postfix ${getString(
                            R.string.events_s_at,
                            from.get(Calendar.HOUR_OF_DAY),
                            from.get(Calendar.MINUTE)
                        )}"
                    }
                }
                binding.startTime.text = getString(R.string.events_start_at_s, dateText)
            } else {
                binding.startTime.setText(R.string.events_right_now)
            }
        }
    }

    class EventsDiffUtil : DiffUtil.ItemCallback<Event>() {
        /**
         * Items are matched by Event equality, so whatever fields equals compares decide whether a
         * row counts as the same item.
         */
        override fun areItemsTheSame(oldItem: Event, newItem: Event) =
            oldItem == newItem

        /**
         * Requires equality plus matching values in every listed field; when this returns false,
         * ListAdapter rebinds the row.
         */
        override fun areContentsTheSame(oldItem: Event, newItem: Event) =
            oldItem == newItem &&
                    oldItem.created == newItem.created &&
                    oldItem.title == newItem.title &&
                    oldItem.description == newItem.description &&
                    oldItem.place == newItem.place &&
                    oldItem.dateFrom == newItem.dateFrom &&
                    oldItem.address == newItem.address &&
                    oldItem.lat == newItem.lat &&
                    oldItem.lng == newItem.lng &&
                    oldItem.image == newItem.image &&
                    oldItem.poster == newItem.poster &&
                    oldItem.categoryId == newItem.categoryId &&
                    oldItem.status == newItem.status &&
                    oldItem.reminder == newItem.reminder
    }
}
