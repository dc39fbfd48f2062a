package hu.peltafen.onkormanyzatom.view.dashboard

/**
 * The posted list is a new copy, not the list passed in.
 */
internal suspend fun postCopiedNotifications5(viewModel: DashboardViewModel, copiedNotifications: List<Notification>) {
    viewModel.dashboardNotifications_2.postValue(copiedNotifications.toMutableList())
}
