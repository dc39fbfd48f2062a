/*
 * Orders notifications newest first by comparing b's sent value with a's: sent 5 against 9 gives a
 * positive result, so 9 comes first.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

import hu.peltafen.onkormanyzatom.data.model.Notification
import kotlin.comparisons.compareValues

class SentDescendingComparator1<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((b as Notification).sent, (a as Notification).sent)
}
