/*
 * Sends the constructor's notifications to the dashboard on each refresh call.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

import hu.peltafen.onkormanyzatom.data.model.Notification

private class PostNotificationsList55(
    private val viewModel: DashboardViewModel,
    private val notifications: List<Notification>
) {
    fun refresh() {
        // Each call posts a fresh copy, never the held list itself.
        viewModel.dashboardNotifications.postValue(notifications.toMutableList())
    }
}
