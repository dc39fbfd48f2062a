/*
 * Empties the view model's dashboard notifications by posting a new, empty mutable list.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

class ClearDashboardNotifications5(private val viewModel: DashboardViewModel) {
    operator fun invoke() {
        viewModel.dashboardNotifications.postValue(mutableListOf())
    }
}
