/*
 * A single shared function object that returns a notification's sent value, for any (Notification)
 * -> Long parameter.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

import hu.peltafen.onkormanyzatom.data.model.Notification

internal object NotificationSentSelector: (Notification) -> Long {
    override fun invoke(it: Notification): Long {
        return it.sent
    }
}
