package hu.peltafen.onkormanyzatom.view.dashboard

/**
 * Clears the shown notifications by posting a new, empty mutable list.
 */
suspend fun postEmptyNotifications2(viewModel: DashboardViewModel) {
    viewModel.dashboardNotifications_2.postValue(mutableListOf())
}
