package hu.peltafen.onkormanyzatom.view.dashboard

class UserRequestLambda13(
    private val list: List<Item>,
    private val outer: RefreshDashboardNotificationsAction
) {
    fun run() {
        // Posts a new mutable copy, so later changes to list never reach observers.
        outer.viewModel.dashboardNotifications.postValue(list.toMutableList())
    }
}
