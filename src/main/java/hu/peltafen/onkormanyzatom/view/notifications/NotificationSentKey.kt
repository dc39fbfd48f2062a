/*
 * Extracts a notification's sent value as a Long, for use as a selector.
 */
package hu.peltafen.onkormanyzatom.view.notifications

import hu.peltafen.onkormanyzatom.data.model.Notification

private object NotificationSentKey: (Notification) -> Long {
    override fun invoke(notification: Notification) = notification.sent
}
