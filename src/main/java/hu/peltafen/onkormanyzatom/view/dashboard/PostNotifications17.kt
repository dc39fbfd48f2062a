package hu.peltafen.onkormanyzatom.view.dashboard

/**
 * Copies the caller's list, so later edits to it never reach observers.
 */
suspend fun postNotifications17(viewModel: DashboardViewModel, notifications: List<Notification>) {
    viewModel.dashboardNotifications_2.postValue(notifications.toMutableList())
}
