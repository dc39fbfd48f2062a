package hu.peltafen.onkormanyzatom.view.dashboard

class ExecuteUserRequestLambda79(
    private val items: List<DashboardNotification?>,
    private val outer: RefreshDashboardNotifications2,
) {
    /**
     * Posts a mutable copy of the fetched notifications to dashboardNotifications_2.
     */    fun refresh() {
        // The copy keeps null entries and is detached from later changes to items.
        outer.viewModel.dashboardNotifications_2.postValue(items.toMutableList())
    }

}
