package hu.peltafen.onkormanyzatom.view.dashboard

internal class RefreshNotificationsEmpty4(
    private val refresh: RefreshDashboardNotifications2
) {
    fun post() {
        // Each call posts a new empty mutable list, never null.
        refresh.viewModel.dashboardNotifications_2.postValue(mutableListOf())
    }
}
