/*
 * Posts a shallow mutable copy of the given notifications to the view model's dashboard
 * notifications.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

import hu.peltafen.onkormanyzatom.data.model.Notification

internal class CopyNotificationsPost3(private val items: List<Notification>, private val viewModel: DashboardViewModel) {
    fun run() {
        // Copying keeps the posted list apart from items; the Notification objects themselves are
        // still shared.
        viewModel.dashboardNotifications.postValue(items.toMutableList())
    }
}
