/*
 * Compares b's sent value to a's, the reverse of natural order, so the higher sent value sorts
 * first.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

import hu.peltafen.onkormanyzatom.data.model.Notification
import kotlin.comparisons.compareValues

class SentDescendingComparator3<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((b as Notification).sent, (a as Notification).sent)
}
