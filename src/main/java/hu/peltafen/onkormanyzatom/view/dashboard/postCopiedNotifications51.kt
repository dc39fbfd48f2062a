package hu.peltafen.onkormanyzatom.view.dashboard

/**
 * The copy keeps the caller's later edits out of the posted value.
 */
internal suspend fun postCopiedNotifications51(viewModel: DashboardViewModel, copiedNotifications: List<Notification>) {
    viewModel.dashboardNotifications_2.postValue(copiedNotifications.toMutableList())
}
