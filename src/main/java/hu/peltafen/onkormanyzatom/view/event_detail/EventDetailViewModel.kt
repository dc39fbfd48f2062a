/*
 * Drives an event detail screen: it records a view statistic and sets the user's accept or reject
 * status with a reminder in seconds, each inside onDefault. Accept and reject share one private
 * path that builds the status params and runs the request through executeUserRequest. Two lookup
 * tables convert reminder seconds to a list position and back.
 */
package hu.peltafen.onkormanyzatom.view.event_detail

import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.model.EventStatus
import hu.peltafen.onkormanyzatom.data.service.NEventStatusParams
import hu.peltafen.onkormanyzatom.data.service.NEventsApi
import hu.peltafen.onkormanyzatom.util.executeUserRequest
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onMain

class EventDetailViewModel : ViewModel() {

    fun sendStat(id: Long) {
        onDefault {
            NEventsApi.eventStats(id)
        }
    }

    fun acceptEvent(
        id: Long,
        reminder: Long, // in seconds
        listener: (result: Result<Any>) -> Unit
    ) = setEventStatus(id, "ACCEPT", reminder, listener)

    /**
     * The given previous reminder is sent unchanged along with REJECT.
     */
    fun rejectEvent(
        id: Long,
        previousReminder: Long, // in seconds
        listener: (result: Result<Any>) -> Unit
    ) = setEventStatus(id, "REJECT", previousReminder, listener)

    private fun setEventStatus(
        id: Long,
        @EventStatus status: String,
        reminder: Long, // in seconds
        listener: (result: Result<Any>) -> Unit
    ) {
        val nEventStatusParams = NEventStatusParams(status, reminder)
        onDefault {
            // the result is handed to the listener on the main thread
            executeUserRequest({ NEventsApi.setEventStatus(id, nEventStatusParams) }) {
                onMain { listener(it) }
            }
        }
    }

    /**
     * Only the eight listed second counts map to a position, so 86400 gives 5, while 7200 or null
     * gives null.
     */
    fun positionOfReminder(reminder: Long?) = when (reminder) {
        1800L -> 0
        3600L -> 1
        10800L -> 2
        21600L -> 3
        43200L -> 4
        86400L -> 5
        172800L -> 6
        432000L -> 7
        else -> null
    }

    /**
     * This reverses positionOfReminder, but a null or unlisted position falls back to 86400, the
     * value of position 5, so an unmatched reminder comes back as 86400.
     */
    fun reminderOfPosition(position: Int?): Long {
        return when (position) {
            0 -> 1800L
            1 -> 3600L
            2 -> 10800L
            3 -> 21600L
            4 -> 43200L
            5 -> 86400L
            6 -> 172800L
            7 -> 432000L
            else -> 86400L
        }
    }
}
