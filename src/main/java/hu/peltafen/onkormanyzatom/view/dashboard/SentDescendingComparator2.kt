/*
 * Sorts notifications newest first; every element must be a Notification, or the cast inside
 * compare fails.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

import hu.peltafen.onkormanyzatom.data.model.Notification
import kotlin.comparisons.compareValues

class SentDescendingComparator2<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((b as Notification).sent, (a as Notification).sent)
}
