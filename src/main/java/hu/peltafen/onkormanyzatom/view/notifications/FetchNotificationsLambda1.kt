/*
 * Appends a batch of notifications, sorted newest sent first, to a possibly null list.
 */
package hu.peltafen.onkormanyzatom.view.notifications

import hu.peltafen.onkormanyzatom.data.model.Notification

private class FetchNotificationsLambda1(private val items: List<Notification>) : (List<Notification>?) -> List<Notification> {
    /**
     * A null list counts as empty, and its entries keep their order.
     */
    override fun invoke(list: List<Notification>?) = list.orEmpty() + items.sortedWith(SentDescendingComparator3())
}
