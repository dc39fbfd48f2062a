package hu.peltafen.onkormanyzatom.util

import androidx.lifecycle.ViewModel
import retrofit2.Call
import retrofit2.HttpException

/**
 * Executes [call] and passes the outcome to [function]. When the server reports an expired
 * token (20006 or 401), the token is refreshed and the call is retried once.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> ViewModel.executeUserRequest(call: Call<T>, function: ((Result<T>) -> Unit)) {
    runCatching {
        call.execute()
    }.onFailure {
        if (it is HttpException) {
            it.getError()?.let { serviceError ->
                serviceError.also {
                    when (serviceError.code) {
                        20006, 401 -> {
                            // token has expired

                            // get new verification token
                            refreshToken { tokenResult ->
                                if (tokenResult.isFailure) {
                                    function(Result.failure(serviceError))
                                } else {
                                    // retry the original request with the new token
                                    runCatching { call.execute() }.onFailure { failure ->
                                        function(Result.failure(failure))
                                    }.onSuccess { res ->
                                        if (!res.isSuccessful) {
                                            function(Result.failure(HttpException(res)))
                                        } else {
                                            function(Result.success(res.body() as T))
                                        }
                                    }
                                }
                            }
                        }
                        else -> function(Result.failure(serviceError))
                    }
                    // Returning here skips the generic failure below. It is reached only when
                    // getError() yields a service error.
                    return@executeUserRequest
                }
            }
        }
        function(Result.failure(it))
    }.onSuccess {
        // Retrofit's execute() returns non-2xx responses instead of throwing them. Wrapping the
        // response in HttpException lets getError() read the service error from it.
        if (!it.isSuccessful) {
            val httpException = HttpException(it)
            httpException.getError()?.let { serviceError ->
                when (serviceError.code) {
                    20006, 401 -> {
                        // token has expired

                        // get new verification token
                        refreshToken { tokenResult ->
                            if (tokenResult.isFailure) {
                                // If the refresh fails, the caller gets the original expired-token
                                // error, not the refresh error.
                                function(Result.failure(serviceError))
                            } else {
                                // retry the original request with the new token
                                runCatching { call.execute() }.onFailure { failure ->
                                    function(Result.failure(failure))
                                }.onSuccess { res ->
                                    if (!res.isSuccessful) {
                                        function(Result.failure(HttpException(res)))
                                    } else {
                                        function(Result.success(res.body() as T))
                                    }
                                }
                            }
                        }
                    }
                    else -> function(Result.failure(serviceError))
                }
                // Returning here stops the raw HttpException below from being reported as well, so
                // function runs once per outcome.
                return@executeUserRequest
            }
            // This is reached only when getError() found no service error.
            function(Result.failure(httpException))
        } else {
            // The body may be null, for example on a 204, and is passed through as T unchecked.
            function(Result.success(it.body() as T))
        }
    }
}
