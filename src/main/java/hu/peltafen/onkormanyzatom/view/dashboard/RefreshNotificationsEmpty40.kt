/*
 * Clears the dashboard's notifications by posting a new empty mutable list.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

internal class RefreshNotificationsEmpty40(
    private val refresh: DashboardViewModel
) {
    fun post() {
        refresh.dashboardNotifications.postValue(mutableListOf())
    }
}
