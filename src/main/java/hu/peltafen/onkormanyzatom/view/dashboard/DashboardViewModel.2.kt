package hu.peltafen.onkormanyzatom.view.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.database.WeatherDBHelper
import hu.peltafen.onkormanyzatom.data.model.Notification
import hu.peltafen.onkormanyzatom.data.model.Weather
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.util.DatePagingConfig
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import retrofit2.HttpException

class DashboardViewModel : ViewModel() {

    private val pagingConfig = DatePagingConfig<Notification> { it.notificationDate }

    val hasMoreItems
        get() = pagingConfig.hasMoreItems

    private val notificationsSource by lazy {
        MutableLiveData<List<Notification>>()
    }

    // Loading starts the first time the dashboard list is accessed
    private val dashboardNotificationsSource by lazy {
        MutableLiveData<List<Notification>>().also {
            fetchDashboardData()
        }
    }

    private val weatherSource by lazy {
        MutableLiveData<Weather>()
    }

    val notifications: LiveData<List<Notification>>
        get() = notificationsSource

    val dashboardNotifications: LiveData<List<Notification>>
        get() = dashboardNotificationsSource

    val weather: LiveData<Weather>
        get() = weatherSource

    // Copies the badge values sent by the server onto the modules with the same name
    fun getModuleBadges() {
        onDefault {
            runCatching {
                Executor.apiServiceV2.getModuleBadges().execute().run {
                    if (!isSuccessful) throw HttpException(this)
                    else body()
                }
            }.onSuccess {
                // A null body leaves all badges unchanged, as does any failure, which is dropped
                // without notice.
                it?.let { visibilities ->
                    ConfigDBHelper.modules.forEach { module ->
                        visibilities.badgeVisibilities.forEach { badge ->
                            if (module.name == badge.type) {
                                // Every badge is checked against every module, so if several
                                // badges share a type, the last one in the list wins.
                                module.badge = badge.value
                            }
                        }
                    }
                }
            }
        }
    }

    fun fetchDashboardData() {
        onDefault {
            delay(300L)
            coroutineScope {
                // Both refreshes run concurrently, and this scope waits for both before finishing.
                awaitAll(
                    async { refreshDashboardNotifications() },
                    async { refreshWeather() }
                )
            }
        }
    }

    internal suspend fun refreshWeather() {
        onDefault {
            runCatching {
                Executor.apiServiceV2.getWeather().execute().run {
                    // Non-2xx responses become failures here, so they also fall back to the stored
                    // weather.
                    if (!isSuccessful) throw HttpException(this)
                    else body()
                }
            }.onFailure {
                // Fall back to the stored weather
                weatherSource.postValue(WeatherDBHelper.weather)
            }.onSuccess { weather ->
                onUI {
                    // A null body skips the store but is still posted below, so observers can
                    // receive null.
                    weather?.let { WeatherDBHelper.updateWeather(it) }
                }
                weatherSource.postValue(weather)
            }
        }
    }

    internal suspend fun refreshDashboardNotifications() {
        onDefault {
            runCatching {
                Executor.apiServiceV2.getDashboardNotifications().execute().run {
                    if (!isSuccessful) throw HttpException(this)
                    else body()
                }
            }.onSuccess {
                // On failure nothing is posted and the previous list stays; a null body posts
                // null.
                dashboardNotificationsSource.postValue(it?.notifications)
            }
        }
    }

    fun reset() {
        // Paging is cleared before the fetch so the fetch sees the reset state.
        pagingConfig.reset()
        fetchNotifications(true)
    }
}
