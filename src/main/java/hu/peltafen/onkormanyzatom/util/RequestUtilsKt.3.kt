package hu.peltafen.onkormanyzatom.util

import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.service.RpcException
import hu.peltafen.onkormanyzatom.data.service.RpcResponse
import kotlinx.coroutines.Job
import retrofit2.Call
import retrofit2.HttpException

/**
 * Executes the given [call] and passes the parsed RPC result to [result].
 * On the RPC error codes -32013 and -32004 the token is refreshed first and the request is sent once more.
 * */
suspend inline fun <T> ViewModel.executeUserRpcRequest(call: Call<RpcResponse<T>>, result: (Result<T>) -> Unit) {
    // Blocking execute on the calling thread. Transport errors become failures, a non-2xx status
    // becomes HttpException, and an RPC-level error in a 2xx body becomes RpcException.
    val response: Result<T> = runCatching { call.execute() }.fold(
        onSuccess = {
            if (!it.isSuccessful) Result.failure(HttpException(it))
            else if (!it.body()!!.isSuccessful) Result.failure(RpcException(it.body()!!))
            else Result.success(it.body()!!.result!!)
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
                                else Result.success(res.body()!!.result!!)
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
