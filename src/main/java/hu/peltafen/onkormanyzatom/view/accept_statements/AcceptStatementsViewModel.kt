/*
 * Each signup method takes a Retrofit call from authService and runs it with the blocking execute
 * inside an onDefault block. It then passes a single Result to the caller's listener through onUI.
 * A thrown exception is passed on unchanged, a non-2xx response is wrapped in HttpException, and a
 * 2xx response passes on its body, which may be null. The view model keeps no state between calls.
 */
package hu.peltafen.onkormanyzatom.view.accept_statements

import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.service.EmailSignupParams
import hu.peltafen.onkormanyzatom.data.service.FacebookAuthParams
import hu.peltafen.onkormanyzatom.data.service.GoogleAuthParams
import hu.peltafen.onkormanyzatom.data.service.LoginResponse
import hu.peltafen.onkormanyzatom.util.authService
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import retrofit2.HttpException

class AcceptStatementsViewModel : ViewModel() {

    /**
     * The success value is typed Any?, so callers get the body without the LoginResponse type the
     * other two methods give.
     */
    fun signupWithEmail(params: EmailSignupParams, listener: (Result<Any?>) -> Unit) {
        onDefault {
            val call = authService.emailSignup(params)
            // runCatching only catches what execute throws, such as a network error. A reply with
            // an error status still lands in onSuccess and is checked there.
            runCatching { call.execute() }
                .onFailure {
                    onUI { listener(Result.failure(it)) }
                }
                .onSuccess { response ->
                    if (!response.isSuccessful)
                        // isSuccessful is true only for codes 200 to 299, so a 409 reply, for
                        // example, reaches the listener as an HttpException carrying that code.
                        onUI { listener(Result.failure(HttpException(response))) }
                    else onUI { listener(Result.success(response.body())) }
                }
        }
    }

    /**
     * Facebook belépés
     */
    fun signupWithFacebook(
        params: FacebookAuthParams,
        listener: (Result<LoginResponse?>) -> Unit
    ) {
        onDefault {
            val call = authService.facebookSignup(params)
            // Same flow as signupWithEmail, but it sends the request built by facebookSignup.
            runCatching { call.execute() }
                .onFailure {
                    onUI { listener(Result.failure(it)) }
                }
                .onSuccess { response ->
                    if (!response.isSuccessful)
                        onUI { listener(Result.failure(HttpException(response))) }
                    else onUI { listener(Result.success(response.body())) }
                }
        }
    }

    /**
     * Google belépés
     */
    fun signupWithGoogle(
        params: GoogleAuthParams,
        listener: (Result<LoginResponse?>) -> Unit
    ) {
        onDefault {
            val call = authService.googleSignup(params)
            // Same flow again, with the request built by googleSignup.
            runCatching { call.execute() }
                .onFailure {
                    onUI { listener(Result.failure(it)) }
                }
                .onSuccess { response ->
                    if (!response.isSuccessful)
                        onUI { listener(Result.failure(HttpException(response))) }
                    else onUI { listener(Result.success(response.body())) }
                }
        }
    }
}
