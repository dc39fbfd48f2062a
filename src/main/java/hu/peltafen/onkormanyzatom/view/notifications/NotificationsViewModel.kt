package hu.peltafen.onkormanyzatom.view.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.Notification
import hu.peltafen.onkormanyzatom.data.model.ResultInfo
import hu.peltafen.onkormanyzatom.data.model.continueWith
import hu.peltafen.onkormanyzatom.data.model.continueWithError
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.RefreshTokenParams
import hu.peltafen.onkormanyzatom.util.DatePagingConfig
import hu.peltafen.onkormanyzatom.util.deviceId
import hu.peltafen.onkormanyzatom.util.getError
import hu.peltafen.onkormanyzatom.util.notificationService
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response

class NotificationsViewModel : ViewModel() {

    /**
     * Created on the first read of notifications, and that first read also starts loading the
     * first page.
     */
    private val liveNotifications by lazy {
        MutableLiveData<ResultInfo<List<Notification>>>().apply {
            fetchNotifications()
        }
    }

    /**
     * Paging keys are derived from each notification's sent value, and the key and limit feed
     * every request below.
     */
    private val pagingConfig = DatePagingConfig<Notification> { it.sent }

    val hasMoreItems get() = pagingConfig.hasMoreItems

    val notifications: LiveData<ResultInfo<List<Notification>>> get() = liveNotifications

    /**
     * Clearing the paging state first makes the next request ask for the first page again, and
     * passing true makes the result replace the list instead of extending it.
     */
    fun reset() {
        pagingConfig.reset()
        fetchNotifications(true)
    }

    /**
     * Any exception escaping loadNotifications is caught and dropped here, so only failures routed
     * through postError reach observers.
     */
    fun fetchNotifications(reset: Boolean = false) {
        onDefault {
            runCatching {
                loadNotifications(reset)
            }
        }
    }

    private suspend fun loadNotifications(reset: Boolean) {
        // Only the logged-in branch tries a token refresh on failure, while the guest branch posts
        // errors directly.
        if (UserDBHelper.isLoggedIn()) {
            /* --- Load logged in user notifications --- */

            val call = notificationService.getNotifications(pagingConfig.key, pagingConfig.limit, null)
            runCatching { call.execute() }.onSuccess {
                // A non-2xx response is wrapped in HttpException so handleFailure can read its
                // error code the same way as a thrown HTTP error.
                if (it.isSuccessful) handleList(it.body().orEmpty(), reset)
                else handleFailure(HttpException(it), call, reset)
            }.onFailure {
                handleFailure(it, call, reset)
            }
        } else {
            /* --- Load guest user notifications --- */

            val call = notificationService.getGuestNotifications(pagingConfig.key, pagingConfig.limit, null)
            runCatching { call.execute() }.onSuccess {
                handleResponse(it, reset)
            }.onFailure {
                postError(it)
            }
        }
    }

    private suspend fun handleFailure(ex: Throwable, call: Call<List<Notification>>, reset: Boolean) {
        // This is null when ex is not an HttpException, for example a network failure, and then
        // the raw throwable is posted at the end.
        val error = (ex as? HttpException)?.getError()

        // Codes 20006 and 401 are treated as an expired access token.
        if (error != null && (error.code == 20006 || error.code == 401)) {
            /* --- Access token has expired --- */
            val refreshTokenParams = RefreshTokenParams(deviceId, UserDBHelper.getRefreshToken() ?: "")
            // With no stored refresh token, an empty string is sent.
            runCatching { Executor.authService.refreshToken(refreshTokenParams).execute() }.onSuccess {
                if (it.isSuccessful) {
                    val authData = it.body()
                    // Retrofit calls run only once, so the retry below uses clone() rather than
                    // the original call.
                    onUI { UserDBHelper.saveBearerAuthData(authData) }

                    /* --- Retry the request with the refreshed token --- */
                    runCatching { call.clone().execute() }.onSuccess { response ->
                        handleResponse(response, reset)
                    }.onFailure { retryError ->
                        postError(retryError)
                    }
                } else {
                    // When the refresh itself fails, observers get the original request's error,
                    // not the refresh error.
                    postError(error)
                }
            }.onFailure {
                postError(error)
            }
        } else if (error != null) {
            postError(error)
        } else {
            postError(ex)
        }
    }

    private fun handleResponse(response: Response<List<Notification>>, reset: Boolean) {
        if (response.isSuccessful) handleList(response.body().orEmpty(), reset)
        else postError(HttpException(response))
    }

    private fun handleList(list: List<Notification>, reset: Boolean) {
        // Paging state advances from the raw page before anything is posted.
        pagingConfig.onUpdate(list)

        if (reset)
            // On reset the page becomes the whole list, sorted newest first by sent, while later
            // pages are appended unsorted after the current value, with null treated as empty.
            liveNotifications.postValue(ResultInfo.success(list.sortedByDescending { it.sent }))
        else liveNotifications.postValue(liveNotifications.value.continueWith {
            it.orEmpty() + list
        })
    }

    /**
     * The error is combined with the current value through continueWithError, so it is built from
     * what observers already hold.
     */
    private fun postError(e: Throwable) =
        liveNotifications.postValue(liveNotifications.value.continueWithError(e))
}
