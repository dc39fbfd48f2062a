/*
 * Clears the dashboard notifications by posting a fresh empty list.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

internal suspend fun postEmptyNotifications52(viewModel: DashboardViewModel) {
    viewModel.dashboardNotifications.postValue(arrayListOf())
}
