package hu.peltafen.onkormanyzatom.view.dashboard

/**
 * Clears the dashboard notifications by posting a new, empty ArrayList to the view model.
 */
internal class EmptyNotificationsPost30(private val viewModel: DashboardViewModel) {
    fun run() {
        viewModel.dashboardNotifications.postValue(arrayListOf())
    }
}
