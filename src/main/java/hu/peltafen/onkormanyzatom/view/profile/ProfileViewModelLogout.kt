/*
 * Runs a logout request synchronously and reports its outcome to a listener through onUI.
 * logoutFlow turns a thrown exception, an unsuccessful response or a successful body into a Result
 * and hands it to handleLogoutResult. There, error codes 20006 and 401 trigger a token refresh and
 * one retry of a clone of the same call; other mapped errors are reported as that error.
 */
package hu.peltafen.onkormanyzatom.view.profile

import hu.peltafen.onkormanyzatom.util.authService
import hu.peltafen.onkormanyzatom.util.getError
import hu.peltafen.onkormanyzatom.util.onUI
import hu.peltafen.onkormanyzatom.util.refreshToken
import retrofit2.Call
import retrofit2.HttpException

internal suspend fun ProfileViewModel.logoutFlow(listener: (Result<Any?>) -> Unit) {
    val call = authService.logout()
    // Exceptions from execute become a failure, so exactly one of the two branches below runs.
    val primaryResult = runCatching { call.execute() }

    primaryResult.exceptionOrNull()?.let { throwable ->
        handleLogoutResult(call, Result.failure(throwable), listener)
    }

    primaryResult.getOrNull()?.let { response ->
        if (response.isSuccessful) {
            handleLogoutResult(call, Result.success(response.body()), listener)
        } else {
            handleLogoutResult(call, Result.failure(HttpException(response)), listener)
        }
    }
}

private suspend fun ProfileViewModel.handleLogoutResult(
    call: Call<*>,
    result: Result<Any?>,
    listener: (Result<Any?>) -> Unit
) {
    // Only HttpException failures are mapped; other results leave error null and are forwarded
    // unchanged.
    val error = (result.exceptionOrNull() as? HttpException)?.getError()
    if (error != null) {
        if (error.code != 20006 && error.code != 401) {
            onUI { listener(Result.failure(error)) }
            return
        }

        // Session-related error: refresh the token, then retry the call once
        refreshToken { refreshResult ->
            if (refreshResult.isFailure) {
                onUI { listener(Result.failure(error)) }
            } else {
                // Retrofit calls execute only once, so the retry needs a clone.
                val retryResult = runCatching { call.clone().execute() }

                retryResult.exceptionOrNull()?.let { throwable ->
                    onUI { listener(Result.failure(throwable)) }
                }

                retryResult.getOrNull()?.let { response ->
                    if (!response.isSuccessful) {
                        onUI { listener(Result.failure(HttpException(response))) }
                    } else {
                        onUI { listener(Result.success(response.body())) }
                    }
                }
            }
        }
        // Returning here keeps the original failure from reaching the listener too.
        return
    }

    onUI { listener(result) }
}
