package hu.peltafen.onkormanyzatom.view.dashboard

/**
 * Observers get a mutable copy, which is separate from copiedNotifications.
 */
internal suspend fun postCopiedNotifications47(viewModel: DashboardViewModel, copiedNotifications: List<Notification>) {
    viewModel.dashboardNotifications_2.postValue(copiedNotifications.toMutableList())
}
