/*
 * Posts a new mutable copy of the list to the dashboard notifications, so later changes to the
 * caller's list don't reach observers.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

import hu.peltafen.onkormanyzatom.data.model.Notification

internal fun DashboardViewModel.postCopiedNotifications(list: List<Notification>) {
    dashboardNotifications.postValue(list.toMutableList())
}
