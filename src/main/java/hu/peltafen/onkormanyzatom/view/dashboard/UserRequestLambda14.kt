package hu.peltafen.onkormanyzatom.view.dashboard

class UserRequestLambda14(
    private val outer: RefreshDashboardNotificationsAction
) {
    fun run() {
        // Posts an empty list, so observers show no notifications instead of old ones.
        outer.viewModel.dashboardNotifications.postValue(ArrayList<Item>())
    }
}
