/*
 * Comparator placing higher sent values before lower ones; equal values compare as zero.
 */
package hu.peltafen.onkormanyzatom.view.notifications

import hu.peltafen.onkormanyzatom.data.model.Notification

internal class SentDescendingComparator3(): Comparator<Notification> {
    override fun compare(a: Notification, b: Notification): Int =
        compareValues(b.sent, a.sent)
}
