package hu.peltafen.onkormanyzatom.util

import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.service.RpcException
import hu.peltafen.onkormanyzatom.data.service.RpcResponse
import retrofit2.Call
import retrofit2.HttpException

/**
 * Runs the call synchronously and passes the outcome to function instead of returning it.
 */
suspend fun <T> ViewModel.executeUserRpcRequest(
    call: Call<RpcResponse<T>>,
    function: (Result<T>) -> Unit
) {
    val result: Result<T> = runCatching { call.execute() }.fold(
        onSuccess = { response ->
            when {
                // Checked before the body, since Retrofit leaves body() null for non-2xx
                // responses.
                !response.isSuccessful -> Result.failure(HttpException(response))
                // An HTTP success can still carry an RPC-level error, and its code decides the
                // retry below.
                !response.body()!!.isSuccessful -> Result.failure(RpcException(response.body()!!))
                else -> Result.success(response.body()!!.result!!)
            }
        },
        onFailure = { Result.failure(it) }
    )
    // On these RPC error codes the token is refreshed and the call is executed once more
    if (result.isFailure && result.exceptionOrNull() is RpcException &&
        listOf(-32013, -32004).contains((result.exceptionOrNull() as RpcException).code)
    ) {
        refreshToken { refreshResult ->
            refreshResult.onFailure {
                // A failed refresh is reported in place of the original RPC error.
                function(Result.failure(it))
            }.onSuccess {
                runCatching { call.execute() }
                    .onFailure { function(Result.failure(it)) }
                    .onSuccess { response ->
                        if (!response.isSuccessful) {
                            function(Result.failure(HttpException(response)))
                        } else if (!response.body()!!.isSuccessful) {
                            function(Result.failure(RpcException(response.body()!!)))
                        } else {
                            function(Result.success(response.body()!!.result!!))
                        }
                    }
            }
        }
    } else {
        function(result)
    }
}
