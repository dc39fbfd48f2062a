/*
 * Posts a shallow mutable copy of the given notifications to the view model's dashboard
 * notifications.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

import hu.peltafen.onkormanyzatom.data.model.Notification

internal class CopyNotificationsPost31(private val items: List<Notification>, private val viewModel: DashboardViewModel) {
    fun run() {
        // An empty items list posts an empty mutable list rather than leaving the previous value
        // in place.
        viewModel.dashboardNotifications.postValue(items.toMutableList())
    }
}
