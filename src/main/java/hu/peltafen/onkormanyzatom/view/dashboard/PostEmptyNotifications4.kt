/*
 * Empties the dashboard notifications by posting a new mutable list.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

internal fun DashboardViewModel.postEmptyNotifications4() {
    dashboardNotifications.postValue(mutableListOf())
}
