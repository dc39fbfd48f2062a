package hu.peltafen.onkormanyzatom.view.dashboard

import hu.peltafen.onkormanyzatom.data.model.Notification

class ExecuteUserRequestLambda77(
    private val items: List<Notification>,
    private val outer: DashboardViewModel,
) {
    /**
     * Posts a mutable copy of the fetched notifications to dashboardNotifications.
     */    fun refresh() {
        // The copy is detached from later changes to items.
        outer.dashboardNotifications.postValue(items.toMutableList())
    }

}
