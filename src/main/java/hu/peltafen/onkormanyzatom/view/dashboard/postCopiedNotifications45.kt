/*
 * Posts a new mutable copy of the given notifications to the dashboard's list.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

import hu.peltafen.onkormanyzatom.data.model.Notification

internal suspend fun postCopiedNotifications45(viewModel: DashboardViewModel, copiedNotifications: List<Notification>) {
    viewModel.dashboardNotifications.postValue(copiedNotifications.toMutableList())
}
