package hu.peltafen.onkormanyzatom.view.dashboard

class ExecuteUserRequestLambda72(
    private val outer: DashboardViewModel,
) {
    /**
     * Clears dashboardNotifications by posting an empty list.
     */    fun refresh() {
        // Each call posts a new list, so no earlier posted instance is reused.
        outer.dashboardNotifications.postValue(ArrayList())
    }

}
