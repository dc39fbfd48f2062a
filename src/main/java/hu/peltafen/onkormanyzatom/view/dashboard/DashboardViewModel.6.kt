package hu.peltafen.onkormanyzatom.view.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.Notification
import hu.peltafen.onkormanyzatom.data.model.Weather
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.RefreshTokenParams
import hu.peltafen.onkormanyzatom.util.getDeviceId
import hu.peltafen.onkormanyzatom.util.getError
import hu.peltafen.onkormanyzatom.util.getNotificationService
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import retrofit2.Call
import retrofit2.HttpException

class DashboardViewModel : ViewModel() {

    private val notifications by lazy { MutableLiveData<List<Notification>>() }
    private val weather by lazy { MutableLiveData<Weather>() }
    val dashboardNotifications by lazy { MutableLiveData<List<Notification>>() }

    /**
     * Fetches one notification and calls the listener only on success; when logged out or on any
     * failure the listener is never called.
     */
    fun getNotificationBy(id: Long, listener: (Notification) -> Unit) {
        onDefault {
            if (UserDBHelper.isLoggedIn()) {
                val call = getNotificationService().getNotificationBy(id)
                // Only HTTP errors go on to the token-refresh path; any other failure is dropped.
                val response = call.runCatching { execute() }.getOrElse {
                    (it as? HttpException)?.let { exception -> handleError(exception, call, listener) }
                    return@onDefault
                }
                if (response.isSuccessful) {
                    postNotification(response.body(), listener)
                } else {
                    // Wraps the failed response so it follows the same error path as a thrown
                    // HttpException.
                    handleError(HttpException(response), call, listener)
                }
            }
        }
    }

    private suspend fun handleError(exception: HttpException, call: Call<Notification>, listener: (Notification) -> Unit) {
        val error = exception.getError() ?: return
        // Only 20006 and 401 lead to a token refresh; other service errors are not passed on
        if (error.code != 20006 && error.code != 401) return
        refreshAndRetry(call, listener)
    }

    private suspend fun refreshAndRetry(call: Call<Notification>, listener: (Notification) -> Unit) {
        // If the refresh fails, the notification is not retried and the listener is not called.
        Executor.authService.refreshToken(
                RefreshTokenParams(getDeviceId(), UserDBHelper.getRefreshToken() ?: "")
        ).runCatching { execute() }.getOrNull()?.let {
            if (it.isSuccessful) {
                val authData = it.body()
                onUI { authData?.let { data -> UserDBHelper.updateAuthData(data) } }
                // A Retrofit call can be executed only once, so the retry runs a copy of it
                call.clone().runCatching { execute() }.getOrNull()?.let { response ->
                    if (response.isSuccessful) {
                        postNotification(response.body(), listener)
                    }
                }
            }
        }
    }

    private fun postNotification(notification: Notification?, listener: (Notification) -> Unit) {
        notification ?: return
        // Appends without checking for duplicates, so fetching the same id twice stores it twice.
        val newList = notifications.value.orEmpty() + notification
        // postValue lets this run off the main thread.
        notifications.postValue(newList.toMutableList())
        listener.invoke(notification)
    }
}
