/*
 * Checks that an event's dFrom and dTo format its start and end dates as year.month.day. with
 * zero-padded fields and a trailing dot.
 */
package hu.peltafen.onkormanyzatom.data.model

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar
import java.util.Date

class EventTest {

    /**
     * Calendar months are zero-based, so month - 1 keeps this helper's month one-based; the 18:30
     * time shows that the formatted text drops the time of day.
     */
    private fun date(year: Int, month: Int, day: Int): Date =
        Calendar.getInstance().apply { clear(); set(year, month - 1, day, 18, 30) }.time

    @Test
    fun startAndEndDatesAreShownDotted() {
        val event = Event(
            1, date(2024, 4, 1), "Concert", null, null, date(2024, 5, 6), date(2024, 5, 8),
            null, null, null, null, null, null, 1, Event.NOTHING, null
        )
        assertEquals("2024.05.06.", event.dFrom)
        assertEquals("2024.05.08.", event.dTo)
    }
}
