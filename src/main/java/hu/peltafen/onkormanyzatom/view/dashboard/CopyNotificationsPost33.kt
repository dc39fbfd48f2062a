package hu.peltafen.onkormanyzatom.view.dashboard

internal class CopyNotificationsPost33(private val items: List<Any?>, private val viewModel: DashboardViewModel) {
    /**
     * Copy order matches items; duplicates are kept, not merged.
     */
    fun run() {
        viewModel.dashboardNotifications_2.postValue(items.toMutableList())
    }
}
