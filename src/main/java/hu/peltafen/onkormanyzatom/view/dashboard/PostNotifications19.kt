package hu.peltafen.onkormanyzatom.view.dashboard

/**
 * toMutableList makes a new copy, so observers never alias the caller's list.
 */
suspend fun postNotifications19(viewModel: DashboardViewModel, notifications: List<Notification>) {
    viewModel.dashboardNotifications_2.postValue(notifications.toMutableList())
}
