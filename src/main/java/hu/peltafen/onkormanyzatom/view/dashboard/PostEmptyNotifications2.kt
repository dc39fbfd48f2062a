/*
 * Clears the dashboard notifications by posting a new empty mutable list, as an extension or as a
 * suspend function taking the view model.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

internal fun DashboardViewModel.postEmptyNotifications() {
    dashboardNotifications.postValue(mutableListOf())
}

suspend fun postEmptyNotifications2(viewModel: DashboardViewModel) {
    viewModel.dashboardNotifications.postValue(mutableListOf())
}
