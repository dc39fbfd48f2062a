/*
 * Replaces the view model's dashboard notifications with the notifications passed in at
 * construction.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

import hu.peltafen.onkormanyzatom.data.model.Notification

class CopyDashboardNotifications3(
    private val list: List<Notification>,
    private val viewModel: DashboardViewModel
) {
    operator fun invoke() {
        // toMutableList posts a copy, so edits to it don't reach list.
        viewModel.dashboardNotifications.postValue(list.toMutableList())
    }
}
