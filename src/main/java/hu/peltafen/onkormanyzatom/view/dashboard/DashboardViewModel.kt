package hu.peltafen.onkormanyzatom.view.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

internal class DashboardViewModel : ViewModel() {
    fun fetchDashboardData() {
        viewModelScope.launch {
            // Each async is awaited at once, so these refreshes run one after another, never in
            // parallel.
            async { refreshDashboardNotifications() }.await()
            async { fetchNotifications() }.await()

            // Module 23 is the weather module
            if (ConfigDBHelper.getModuleBy(23L) != null) {
                async { refreshWeather() }.await()
            }
        }
    }
}
