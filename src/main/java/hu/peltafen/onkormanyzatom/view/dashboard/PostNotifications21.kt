package hu.peltafen.onkormanyzatom.view.dashboard

/**
 * Posts a copy; an empty input gives an empty list, same as clearing.
 */
suspend fun postNotifications21(viewModel: DashboardViewModel, notifications: List<Notification>) {
    viewModel.dashboardNotifications_2.postValue(notifications.toMutableList())
}
