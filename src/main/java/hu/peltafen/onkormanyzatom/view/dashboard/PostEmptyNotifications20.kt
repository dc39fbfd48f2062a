/*
 * Posts a new, empty mutable list as the view model's dashboard notifications.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

suspend fun postEmptyNotifications20(viewModel: DashboardViewModel) {
    viewModel.dashboardNotifications.postValue(mutableListOf())
}
