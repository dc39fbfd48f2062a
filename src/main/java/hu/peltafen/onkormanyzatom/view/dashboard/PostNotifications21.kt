/*
 * Posts a mutable copy of the given notifications as the dashboard notifications, so later edits
 * to the caller's list don't reach it.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

import hu.peltafen.onkormanyzatom.data.model.Notification

suspend fun postNotifications21(viewModel: DashboardViewModel, notifications: List<Notification>) {
    viewModel.dashboardNotifications.postValue(notifications.toMutableList())
}
