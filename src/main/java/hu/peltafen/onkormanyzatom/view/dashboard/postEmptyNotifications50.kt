/*
 * Clears the dashboard notifications by posting a fresh empty list.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

internal suspend fun postEmptyNotifications50(viewModel: DashboardViewModel) {
    viewModel.dashboardNotifications.postValue(arrayListOf())
}
