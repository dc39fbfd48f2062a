/*
 * Publishes the held notifications to the dashboard's notification list.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

import hu.peltafen.onkormanyzatom.data.model.Notification

internal class RefreshNotificationsCopy37(
    private val items: List<Notification>,
    private val refresh: DashboardViewModel
) {
    fun post() {
        // Posts a new mutable copy of items, not the list itself.
        refresh.dashboardNotifications.postValue(items.toMutableList())
    }
}
