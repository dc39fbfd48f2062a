package hu.peltafen.onkormanyzatom.view.dashboard

import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.BearerAuthData
import hu.peltafen.onkormanyzatom.data.model.Notification
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.RefreshTokenParams
import hu.peltafen.onkormanyzatom.util.deviceId
import hu.peltafen.onkormanyzatom.util.getError
import hu.peltafen.onkormanyzatom.util.getNotificationService
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import retrofit2.HttpException

class DashboardViewModel : ViewModel() {

    // Sends the delete request (when logged in), refreshes the login token and retries once
    // when the server refuses it for authorisation reasons, then removes the notification
    // from both notification lists whatever the outcome.
    fun deleteNotification(item: Notification) {
        onDefault {
            if (UserDBHelper.isLoggedIn()) {
                val call = getNotificationService(this@DashboardViewModel).deleteNotification(item.id)
                // Non-2xx responses become HttpException, so HTTP errors and network errors share
                // one result. Only HttpException can lead to the token refresh.
                val result = runCatching { call.execute() }.fold(
                    onSuccess = {
                        if (!it.isSuccessful) Result.failure<Any?>(HttpException(it)) else Result.success<Any?>(it.body())
                    },
                    onFailure = { Result.failure<Any?>(it) }
                )
                val httpException = result.exceptionOrNull() as? HttpException
                if (httpException != null) {
                    val error = getError(httpException)
                    if (error != null && (error.code == 20006 || error.code == 401)) {
                        // token issue, refresh tokens, retry
                        val refreshResult = runCatching {
                            // An empty string is sent when no refresh token is stored.
                            Executor.getAuthService().refreshToken(RefreshTokenParams(deviceId,
                                UserDBHelper.getRefreshToken() ?: "")).execute()
                        }.fold(
                            onSuccess = {
                                if (!it.isSuccessful) Result.failure<BearerAuthData?>(HttpException(it))
                                else Result.success<BearerAuthData?>(it.body())
                            },
                            onFailure = { Result.failure<BearerAuthData?>(it) }
                        )
                        if (refreshResult.isSuccess) {
                            onUI {
                                // stores the renewed tokens
                                refreshResult.getOrNull()?.let { UserDBHelper.saveAuthData(it) }
                            }
                            // A Retrofit Call can be executed only once, so the retry runs a clone
                            // of the original request. Any failure of the retry is swallowed.
                            runCatching { call.clone().execute() } // retry without caring about result yet
                        }
                    }
                }
            }
            // postValue is used because this runs off the main thread. A new list is posted so
            // observers get a fresh instance. Only the first equal item is removed, and a null
            // list is posted as null.
            notifications.postValue(notifications.value?.toMutableList()?.also { currentList ->
                currentList.remove(item)
            }?.toList())
            dashboardNotifications.postValue(dashboardNotifications.value?.toMutableList()?.also { currentList ->
                currentList.remove(item)
            }?.toList())
        }
    }
}
