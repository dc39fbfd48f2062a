/*
 * Posts a shallow mutable copy of the given notifications to the view model's dashboard
 * notifications.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

import hu.peltafen.onkormanyzatom.data.model.Notification

internal class CopyNotificationsPost29(private val items: List<Notification>, private val viewModel: DashboardViewModel) {
    fun run() {
        // A fresh list is posted, so later changes to the size or order of items are not seen by
        // observers.
        viewModel.dashboardNotifications.postValue(items.toMutableList())
    }
}
