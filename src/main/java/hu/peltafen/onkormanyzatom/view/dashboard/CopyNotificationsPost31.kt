package hu.peltafen.onkormanyzatom.view.dashboard

internal class CopyNotificationsPost31(private val items: List<Any?>, private val viewModel: DashboardViewModel) {
    /**
     * Posts a new mutable copy; an empty items posts an empty list.
     */
    fun run() {
        viewModel.dashboardNotifications_2.postValue(items.toMutableList())
    }
}
