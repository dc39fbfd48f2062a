package hu.peltafen.onkormanyzatom.view.dashboard

class CopyDashboardNotifications4(
    private val list: List<DownloadableFile>,
    private val viewModel: DashboardViewModel
) {
    operator fun invoke() {
        // The copy is taken at invoke time, not at construction time.
        viewModel.dashboardNotifications_2.postValue(list.toMutableList())
    }
}
