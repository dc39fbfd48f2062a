/*
 * Posts a shallow mutable copy of the given notifications to the view model's dashboard
 * notifications.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

import hu.peltafen.onkormanyzatom.data.model.Notification

internal class CopyNotificationsPost33(private val items: List<Notification>, private val viewModel: DashboardViewModel) {
    fun run() {
        // Each call of run posts a separate new list, even when items is unchanged.
        viewModel.dashboardNotifications.postValue(items.toMutableList())
    }
}
