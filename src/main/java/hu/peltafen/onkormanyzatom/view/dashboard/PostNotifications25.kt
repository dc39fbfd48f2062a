package hu.peltafen.onkormanyzatom.view.dashboard

/**
 * Replaces the whole posted list with a copy of the given notifications.
 */
suspend fun postNotifications25(viewModel: DashboardViewModel, notifications: List<Notification>) {
    viewModel.dashboardNotifications_2.postValue(notifications.toMutableList())
}
