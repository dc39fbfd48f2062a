package hu.peltafen.onkormanyzatom.view.dashboard

private fun copyDashboardNotifications(
    viewModel: DashboardViewModel,
    notifications: List<Notification>
) {
    // The list is copied, so later changes to the caller's list do not reach observers.
    viewModel.dashboardNotifications_2.postValue(notifications.toMutableList())
}
