/*
 * Sends sign-in requests for a fixed email account, for Facebook and for Google through
 * Executor.authService, and reports each outcome to the caller's listener as a
 * Result<LoginResponse>. All three methods follow the same path. Inside onDefault they call
 * execute() on the service call within runCatching. Through onUI they then hand the listener one
 * result: the thrown exception, an HttpException for an error status, or the response body. The
 * view model keeps no state of its own, so the calls have no required order.
 */
package hu.peltafen.onkormanyzatom.view.start

import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.service.EmailSigninParams
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.FacebookAuthParams
import hu.peltafen.onkormanyzatom.data.service.GoogleAuthParams
import hu.peltafen.onkormanyzatom.data.service.LoginResponse
import hu.peltafen.onkormanyzatom.util.getDeviceId
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import retrofit2.HttpException

class StartViewModel : ViewModel() {

    // Signs in with a fixed test account.
    fun mockLogin(listener: (Result<LoginResponse>) -> Unit) {
        onDefault {
            val params = EmailSigninParams(
                deviceId = getDeviceId(),
                email = "test.user@login.example",
                password = "PASSWORD_PLACEHOLDER"
            )

            // runCatching turns an exception thrown by execute() into the onFailure branch so it
            // reaches the listener. An HTTP error status does not throw, so it is checked
            // separately in onSuccess.
            kotlin.runCatching {
                Executor.authService.emailSignin(
                    params = params
                ).execute()
            }.onFailure {
                onUI {
                    listener(Result.failure(it))
                }
            }.onSuccess { response ->
                if (!response.isSuccessful) {
                    // isSuccessful holds only for codes 200 to 299. For example, a 401 lands here
                    // and is wrapped in an HttpException built from the response.
                    onUI {
                        listener(Result.failure(HttpException(response)))
                    }
                    // Leaves the onDefault block so that an error response does not also get the
                    // success callback below.
                    return@onDefault
                }

                onUI {
                    // The parsed body of a 2xx response becomes the success value.
                    listener(Result.success(response.body()!!))
                }
            }
        }
    }

    /**
     * Works like mockLogin, but posts the caller's Facebook parameters to facebookSignin.
     */
    fun facebookSignin(params: FacebookAuthParams, listener: (Result<LoginResponse>) -> Unit) {
        onDefault {
            kotlin.runCatching {
                Executor.authService.facebookSignin(
                    params = params
                ).execute()
            }.onFailure {
                onUI {
                    listener(Result.failure(it))
                }
            }.onSuccess { response ->
                if (!response.isSuccessful) {
                    onUI {
                        listener(Result.failure(HttpException(response)))
                    }
                    return@onDefault
                }

                onUI {
                    listener(Result.success(response.body()!!))
                }
            }
        }
    }

    /**
     * Works the same way, using googleSignin with the caller's Google parameters.
     */
    fun googleSignin(params: GoogleAuthParams, listener: (Result<LoginResponse>) -> Unit) {
        onDefault {
            kotlin.runCatching {
                Executor.authService.googleSignin(
                    params = params
                ).execute()
            }.onFailure {
                onUI {
                    listener(Result.failure(it))
                }
            }.onSuccess { response ->
                if (!response.isSuccessful) {
                    onUI {
                        listener(Result.failure(HttpException(response)))
                    }
                    // Stops here so the listener gets only the failure for a non-2xx Google
                    // response.
                    return@onDefault
                }

                onUI {
                    listener(Result.success(response.body()!!))
                }
            }
        }
    }
}
