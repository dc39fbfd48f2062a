/*
 * Posts a shallow mutable copy of the given notifications to the view model's dashboard
 * notifications.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

import hu.peltafen.onkormanyzatom.data.model.Notification

internal class CopyNotificationsPost27(private val items: List<Notification>, private val viewModel: DashboardViewModel) {
    fun run() {
        // toMutableList builds a new list, so adding to or removing from items afterwards leaves
        // the posted list unchanged.
        viewModel.dashboardNotifications.postValue(items.toMutableList())
    }
}
