/*
 * Posts a fresh mutable copy of the captured notification list to the view model's
 * dashboardNotifications.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

import hu.peltafen.onkormanyzatom.data.model.Notification

class RequestLambda5(
    private val list: List<Notification>,
    private val outer: DashboardViewModel
) {
    fun run() {
        outer.dashboardNotifications.postValue(list.toMutableList())
    }
}
