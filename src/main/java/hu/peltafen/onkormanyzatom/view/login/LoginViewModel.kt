/*
 * Sends the bindable email and password, with the device id, to the auth service's email sign-in
 * call and reports the outcome to a callback as a Result: a failure with the thrown exception, a
 * failure with an HttpException for an unsuccessful response, or a success with the response body.
 */
package hu.peltafen.onkormanyzatom.view.login

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.service.EmailSigninParams
import hu.peltafen.onkormanyzatom.data.service.LoginResponse
import hu.peltafen.onkormanyzatom.util.authService
import hu.peltafen.onkormanyzatom.util.getDeviceId
import hu.peltafen.onkormanyzatom.util.invoke
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import retrofit2.HttpException

class LoginViewModel : ViewModel() {

    val email = ObservableField("")
    val password = ObservableField("")

    fun login(listener: (Result<LoginResponse>) -> Unit) {
        onDefault {
            val call = authService.emailSignin(
                EmailSigninParams(getDeviceId(), email()!!, password()!!)
            )
            // runCatching turns any exception from the blocking execute into a failed Result
            // instead of letting it escape the onDefault block.
            val response = kotlin.runCatching { call.execute() }
            response.exceptionOrNull()?.let {
                onUI { listener(Result.failure(it)) }
                // Returning here keeps the listener to one result per login call.
                return@onDefault
            }

            val res = response.getOrThrow()
            // A response with a status outside 200 to 299 becomes an HttpException, so callers
            // handle one failure type.
            if (!res.isSuccessful) {
                onUI { listener(Result.failure(HttpException(res))) }
            } else {
                onUI { listener(Result.success(res.body()!!)) }
            }
        }
    }

}
