package hu.peltafen.onkormanyzatom.view.dashboard

internal fun DashboardViewModel.postEmptyNotifications() {
    // Clears the notifications by posting a new empty list, not null.
    dashboardNotifications.postValue(mutableListOf())
}
