/*
 * Posts a new empty notification list to the view model's dashboardNotifications.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

import hu.peltafen.onkormanyzatom.data.model.Notification

class RequestLambda6(
    private val outer: DashboardViewModel
) {
    fun run() {
        outer.dashboardNotifications.postValue(ArrayList<Notification>())
    }
}
