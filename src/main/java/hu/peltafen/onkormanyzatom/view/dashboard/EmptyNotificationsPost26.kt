/*
 * Clears the dashboard notifications by posting a new, empty ArrayList to the view model.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

internal class EmptyNotificationsPost26(private val viewModel: DashboardViewModel) {
    fun run() {
        viewModel.dashboardNotifications.postValue(arrayListOf())
    }
}
