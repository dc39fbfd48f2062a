/*
 * Orders newest first by sent, with a and b swapped: 9 against 5 gives a negative result, so 9
 * leads.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

import hu.peltafen.onkormanyzatom.data.model.Notification
import kotlin.comparisons.compareValues

class SentDescendingComparator4<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((b as Notification).sent, (a as Notification).sent)
}
