/*
 * Posts a mutable copy of the given notifications as the dashboard's notification list value.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

import hu.peltafen.onkormanyzatom.data.model.Notification

private fun copyDashboardNotifications(
    viewModel: DashboardViewModel,
    notifications: List<Notification>
) {
    viewModel.dashboardNotifications.postValue(notifications.toMutableList())
}
