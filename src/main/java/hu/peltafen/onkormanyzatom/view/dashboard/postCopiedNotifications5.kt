/*
 * Publishes a fresh mutable copy of the given notifications as the dashboard's list.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

import hu.peltafen.onkormanyzatom.data.model.Notification

internal suspend fun postCopiedNotifications5(viewModel: DashboardViewModel, copiedNotifications: List<Notification>) {
    viewModel.dashboardNotifications.postValue(copiedNotifications.toMutableList())
}
