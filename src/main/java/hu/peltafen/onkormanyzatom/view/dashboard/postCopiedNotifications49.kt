package hu.peltafen.onkormanyzatom.view.dashboard

/**
 * The list is copied before posting, so the caller may keep changing its own.
 */
internal suspend fun postCopiedNotifications49(viewModel: DashboardViewModel, copiedNotifications: List<Notification>) {
    viewModel.dashboardNotifications_2.postValue(copiedNotifications.toMutableList())
}
