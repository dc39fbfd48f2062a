package hu.peltafen.onkormanyzatom.view.dashboard

internal class CopyNotificationsPost29(private val items: List<Any?>, private val viewModel: DashboardViewModel) {
    /**
     * Posts a copy; null entries in items are kept as they are.
     */
    fun run() {
        viewModel.dashboardNotifications_2.postValue(items.toMutableList())
    }
}
