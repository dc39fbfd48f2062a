package hu.peltafen.onkormanyzatom.util

import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.RpcException
import hu.peltafen.onkormanyzatom.data.service.RpcResponse
import hu.peltafen.onkormanyzatom.data.service.UserService
import kotlinx.coroutines.Job
import retrofit2.Call
import retrofit2.HttpException

/**
 * Executes [call] and passes the outcome to [function]. When the server reports an expired
 * token (20006 or 401), the token is refreshed and the call is retried once.
 */
@Suppress("UNCHECKED_CAST")
suspend inline fun <T> ViewModel.executeUserRequest(call: Call<T>, function: ((Result<T>) -> Unit)) {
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
                                    runCatching { call.clone().execute() }.onFailure { failure ->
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
                                runCatching { call.clone().execute() }.onFailure { failure ->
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

/**
 * The same, for the call that request makes on the user service.
 */
suspend inline fun <T> ViewModel.executeUserRequest(request: UserService.() -> Call<T>, function: (Result<T>) -> Unit) =
    executeUserRequest(Executor.userService.request(), function)

/**
 * Executes the given [call] and passes the parsed RPC result to [result].
 * On the RPC error codes -32013 and -32004 the token is refreshed first and the request is sent once more.
 * */
suspend inline fun <T> ViewModel.executeUserRpcRequest(call: Call<RpcResponse<T>>, result: (Result<T>) -> Unit) {
    // Blocking execute on the calling thread. Transport errors become failures, a non-2xx status
    // becomes HttpException, and an RPC-level error or a missing result in a 2xx body becomes
    // RpcException.
    val response: Result<T> = runCatching { call.execute() }.fold(
        onSuccess = {
            if (!it.isSuccessful) Result.failure(HttpException(it))
            else if (!it.body()!!.isSuccessful) Result.failure(RpcException(it.body()!!))
            else it.body()!!.result?.let { r -> Result.success(r) } ?: Result.failure(RpcException(0, null))
        },
        onFailure = { Result.failure(it) }
    )
    // Only the two RPC codes below lead to a retry. Success and every other error go straight to
    // result.
    val error = response.exceptionOrNull()
    // Error codes that trigger a token refresh and a retry of the request
    if (error is RpcException && error.code in listOf(-32013, -32004)) {
        // The retry happens at most once. If it fails again, even with the same codes, that
        // failure goes to result without another refresh.
        refreshToken { refreshResult ->
            refreshResult
                .onFailure { result(Result.failure(it)) }
                .onSuccess {
                    // A Retrofit Call can only be executed once, so the retry runs on a copy
                    runCatching { call.clone().execute() }
                        .onFailure { result(Result.failure(it)) }
                        .onSuccess { res ->
                            result(
                                if (!res.isSuccessful) Result.failure(HttpException(res))
                                else if (!res.body()!!.isSuccessful) Result.failure(RpcException(res.body()!!))
                                else res.body()!!.result?.let { r -> Result.success(r) } ?: Result.failure(RpcException(0, null))
                            )
                        }
                }
        }
    } else {
        result(response)
    }
}

/**
 * Executes requests on "default", handles token related errors.
 * Must be called from [ViewModel].
 *
 * Will also execute refresh token request.
 *
 * @param call Your request Call object.
 * @param result receives the parsed result or the error of the request.
 * */
fun <T> ViewModel.executeRpcOnDefault(call: Call<RpcResponse<T>>, result: (Result<T>) -> Unit): Job = onDefault(this) {
    executeUserRpcRequest(call, result)
}
