package hu.peltafen.onkormanyzatom.view.dashboard

internal class RefreshNotificationsCopy39(
    private val items: List<Notification>,
    private val refresh: RefreshDashboardNotifications2
) {
    fun post() {
        // A fresh mutable copy is posted, so it never shares storage with items.
        refresh.viewModel.dashboardNotifications_2.postValue(items.toMutableList())
    }
}
