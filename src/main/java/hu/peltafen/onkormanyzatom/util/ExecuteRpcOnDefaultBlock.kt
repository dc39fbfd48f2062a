/*
 * Runs a blocking Retrofit call and hands its outcome to a callback through onUI. A thrown
 * exception, a non-2xx HTTP status and an RPC-level error each become Result.failure, and only a
 * successful RPC body yields Result.success.
 */
package hu.peltafen.onkormanyzatom.util

import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.service.RpcException
import hu.peltafen.onkormanyzatom.data.service.RpcResponse
import retrofit2.Call
import retrofit2.HttpException

// Runs the call in the current context and hands the outcome to [result] on the UI thread.
internal suspend fun ViewModel.executeRpcOnDefaultBlock(
    call: Call<RpcResponse<Any?>>,
    result: (Result<Any?>) -> Unit
) {
    // execute() blocks the calling thread, and runCatching turns anything it throws into a
    // failure.
    Result.runCatching { call.execute() }
        .onFailure { t -> onUI { result(Result.failure(t)) } }
        .onSuccess { response ->
            if (!response.isSuccessful) {
                onUI { result(Result.failure(HttpException(response))) }
            } else {
                // A null body on a 2xx response throws here, outside runCatching, so the caller
                // gets the exception and result is never called.
                response.body()!!.also { resp ->
                    if (!resp.isSuccessful) {
                        onUI { result(Result.failure(RpcException(resp))) }
                    } else {
                        val res = resp.result
                        onUI { result(Result.success(res)) }
                    }
                }
            }
        }
}
