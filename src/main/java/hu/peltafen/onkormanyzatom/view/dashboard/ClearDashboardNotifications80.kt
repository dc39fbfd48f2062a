/*
 * Posts a fresh empty list as the dashboard's notification value.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

private fun clearDashboardNotifications(viewModel: DashboardViewModel){
    viewModel.dashboardNotifications.postValue(ArrayList())
}
