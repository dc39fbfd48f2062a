/*
 * Posts to the dashboard list a fresh mutable copy made by toMutableList, leaving the caller's
 * list separate from what observers receive.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

import hu.peltafen.onkormanyzatom.data.model.Notification

internal fun DashboardViewModel.postCopiedNotifications3(list: List<Notification>) {
    dashboardNotifications.postValue(list.toMutableList())
}
