package hu.peltafen.onkormanyzatom.view.dashboard

/**
 * Posts a snapshot; mutating the argument afterwards leaves the posted value unchanged.
 */
suspend fun postNotifications23(viewModel: DashboardViewModel, notifications: List<Notification>) {
    viewModel.dashboardNotifications_2.postValue(notifications.toMutableList())
}
