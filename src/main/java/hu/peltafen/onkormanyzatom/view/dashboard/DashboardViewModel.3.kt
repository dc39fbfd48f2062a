package hu.peltafen.onkormanyzatom.view.dashboard

import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.Notification
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.RefreshTokenParams
import hu.peltafen.onkormanyzatom.util.DatePagingConfig
import hu.peltafen.onkormanyzatom.util.deviceId
import hu.peltafen.onkormanyzatom.util.getError
import hu.peltafen.onkormanyzatom.util.getNotificationService
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import hu.peltafen.onkormanyzatom.util.refreshTokenCallback
import retrofit2.HttpException
import retrofit2.Response

class DashboardViewModel : ViewModel() {

    private val pagingConfig = DatePagingConfig<Notification>(pagingConfigCallback = { it.importantDate })

    fun fetchNotifications(reset: Boolean) {
        onDefault {
            // Turns the outcome of an executed call into the result of its body
            @Suppress("UNCHECKED_CAST")
            fun <T> Result<Response<T>>.toBodyResult(): Result<T> = fold(
                { response ->
                    if (!response.isSuccessful) Result.failure(HttpException(response))
                    else Result.success(response.body() as T)
                },
                { Result.failure(it) }
            )

            fun onResult(result: Result<List<Notification>>) {
                result.onFailure {
                    // On failure, re-posts the current list so observers still get an update.
                    notifications.postValue(notifications.value)
                }.onSuccess {
                    // The paging key advances before posting, so the next page request starts
                    // after these items.
                    pagingConfig.onUpdate(it)
                    if (reset) {
                        notifications.postValue(it.sortedByDescending { notification -> notification.importantDate }
                            .toMutableList())
                    } else {
                        // Without reset, the new page is sorted newest first on its own and
                        // appended after the pages already loaded.
                        val list = notifications.value ?: emptyList()
                        notifications.postValue(
                            (list + it.sortedByDescending { notification -> notification.importantDate }).toMutableList()
                        )
                    }
                }
            }

            kotlin.runCatching {
                if (UserDBHelper.isLoggedIn) {
                    val call = getNotificationService(this@DashboardViewModel)
                        .getNotifications(pagingConfig.key.toLong(), pagingConfig.limit, null)
                    val resultWrapper = kotlin.runCatching { call.execute() }.toBodyResult()
                    val error = (resultWrapper.exceptionOrNull() as? HttpException)?.getError()
                    // A null error covers both success and non-HTTP failures, so either goes
                    // straight to onResult.
                    if (error == null) {
                        onResult(resultWrapper)
                    } else if (error.code != 20006 && error.code != 401) {
                        onResult(Result.failure(error))
                    } else {
                        // The bearer token is no longer valid: refresh it, then run the request again
                        val refreshResult = kotlin.runCatching {
                            Executor.authService.refreshToken(RefreshTokenParams(deviceId = deviceId, refreshToken = UserDBHelper.refreshToken ?: "")).execute()
                        }.toBodyResult()
                        if (refreshResult.isSuccess) {
                            onUI {
                                refreshTokenCallback(refreshResult)
                            }
                        }
                        // If the refresh fails, the original authorization error is reported
                        // rather than the refresh error.
                        if (refreshResult.isFailure) {
                            onResult(Result.failure(error))
                        } else {
                            // A Retrofit Call can be executed only once, so the retry runs a clone
                            // of the request that already failed.
                            onResult(kotlin.runCatching { call.clone().execute() }.toBodyResult())
                        }
                    }
                } else {
                    // Guests get no token refresh on failure.
                    val call = getNotificationService(this@DashboardViewModel)
                        .getGuestNotifications(pagingConfig.key.toLong(), pagingConfig.limit, null)
                    onResult(kotlin.runCatching { call.execute() }.toBodyResult())
                }
            }
        }
    }
}
