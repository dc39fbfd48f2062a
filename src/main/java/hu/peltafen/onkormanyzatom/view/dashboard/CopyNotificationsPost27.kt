package hu.peltafen.onkormanyzatom.view.dashboard

internal class CopyNotificationsPost27(private val items: List<Any?>, private val viewModel: DashboardViewModel) {
    /**
     * toMutableList copies items, so later changes to items never reach observers.
     */
    fun run() {
        viewModel.dashboardNotifications_2.postValue(items.toMutableList())
    }
}
