package hu.peltafen.onkormanyzatom.view.dashboard

class CopyDashboardNotifications3(
    private val list: List<DownloadableFile>,
    private val viewModel: DashboardViewModel
) {
    operator fun invoke() {
        // Copies the list when invoked, so later edits to the source don't reach observers.
        viewModel.dashboardNotifications_2.postValue(list.toMutableList())
    }
}
