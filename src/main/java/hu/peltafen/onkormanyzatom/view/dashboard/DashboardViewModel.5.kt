package hu.peltafen.onkormanyzatom.view.dashboard

import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.RefreshTokenParams
import hu.peltafen.onkormanyzatom.data.service.UpdateNotificationParams
import hu.peltafen.onkormanyzatom.util.deviceId
import hu.peltafen.onkormanyzatom.util.getError
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import retrofit2.HttpException

class DashboardViewModel : ViewModel() {

    fun updateNotification(id: Long) {
        if (UserDBHelper.hasUserData) onDefault {
            when(UserDBHelper.isLoggedIn) {
                true -> {
                    val call = Executor.notificationService.updateNotification(id, UpdateNotificationParams(true))
                    // Network failures are caught here. Only HTTP errors get an error code, so
                    // other failures never trigger a token refresh.
                    val response = runCatching { call.execute() }
                    val exception = response.fold(
                            onSuccess = { if (it.isSuccessful) null else HttpException(it) },
                            onFailure = { it as? HttpException }
                    )
                    val error = exception?.getError()
                    if (error != null) {
                        // Both codes take the refresh-and-retry path. Any other error is dropped
                        // silently.
                        if (error.code == 20006 || error.code == 401) {
                            // Expired session: refresh the token, then retry the request
                            val refreshResponse = runCatching {
                                Executor.authService
                                        .refreshToken(RefreshTokenParams(deviceId, UserDBHelper.refreshToken ?: ""))
                                        .execute()
                            }
                            refreshResponse.getOrNull()?.takeIf { it.isSuccessful }?.let {
                                val authDataResponse = it.body()
                                onUI {
                                    UserDBHelper.apply {
                                        accessToken = authDataResponse?.accessToken
                                        refreshToken = authDataResponse?.refreshToken
                                        logInUser()
                                    }
                                }
                                runCatching {
                                    // A Retrofit Call can be executed only once, so the retry runs
                                    // a clone of the original request. Its result and failures are
                                    // ignored.
                                    call.clone().execute()
                                }
                            }
                        }
                    }
                }
            }
        }
        // This runs outside the server branch, so the item is marked read locally even without
        // user data or a successful request. A null list posts nothing.
        dashboardNotifications.value?.let{
            dashboardNotifications.postValue(it.map { notification ->
                if (id == notification.id) notification.copy(isRead = true) else notification
            })
        }
        notifications.value?.let{
            notifications.postValue(it.map { notification ->
                if (id == notification.id) notification.copy(isRead = true) else notification
            })
        }
    }

}
