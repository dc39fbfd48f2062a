package hu.peltafen.onkormanyzatom.view.dashboard

internal class CopyNotificationsPost3(private val items: List<Any?>, private val viewModel: DashboardViewModel) {
    /**
     * Copying decouples the posted list from the caller's items list.
     */
    fun run() {
        viewModel.dashboardNotifications_2.postValue(items.toMutableList())
    }
}
