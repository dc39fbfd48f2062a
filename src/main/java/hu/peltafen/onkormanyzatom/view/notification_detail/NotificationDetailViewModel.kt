/*
 * Sends an update request for the notification with a given id while a user is logged in, running
 * the work through onDefault with this view model. The call executes synchronously, and a thrown
 * exception or unsuccessful response becomes an error response via getError. On code 20006 or 401,
 * refreshToken runs and, only if it succeeds, a clone of the call is retried once, its outcome
 * ignored.
 */
package hu.peltafen.onkormanyzatom.view.notification_detail

import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.UpdateNotificationParams
import hu.peltafen.onkormanyzatom.util.getError
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.refreshToken
import retrofit2.HttpException

class NotificationDetailViewModel : ViewModel() {

    fun updateNotification(id: Long) {
        onDefault(this) {
            if (UserDBHelper.isLoggedIn()) {
                val updateNotificationCall =
                    Executor.notificationService.updateNotification(id, UpdateNotificationParams(true))

                val apiResponse = runCatching { updateNotificationCall.execute() }

                // An unsuccessful HTTP response is handled like a thrown HttpException
                val exception = (apiResponse.exceptionOrNull()
                    ?: apiResponse.getOrNull()?.takeIf { !it.isSuccessful }?.let { HttpException(it) }) as? HttpException
                // Failures that are not HttpException, such as IO errors, cast to null here and so
                // never reach the token refresh.
                val errorResponse = exception?.let { getError(it) }

                if (errorResponse != null) {
                    if (errorResponse.code == 20006 || errorResponse.code == 401) {
                        val authorizationApiResponse = refreshToken()

                        if (authorizationApiResponse.isSuccess) {
                            // A Retrofit call can only be executed once, so the retry runs on a copy
                            runCatching { updateNotificationCall.clone().execute() }
                        }
                    }
                }
            }
        }
    }
}
