/*
 * Clears dashboard notifications by posting a new empty list on each refresh.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

private class PostNotificationsEmpty6(
    private val viewModel: DashboardViewModel
) {
    fun refresh() {
        viewModel.dashboardNotifications.postValue(arrayListOf())
    }
}
