package hu.peltafen.onkormanyzatom.view.dashboard

class ExecuteUserRequestLambda76(
    private val outer: RefreshDashboardNotifications2,
) {
    /**
     * Clears dashboardNotifications_2 by posting an empty list.
     */    fun refresh() {
        // Each call posts a new list, so no earlier posted instance is reused.
        outer.viewModel.dashboardNotifications_2.postValue(ArrayList())
    }

}
