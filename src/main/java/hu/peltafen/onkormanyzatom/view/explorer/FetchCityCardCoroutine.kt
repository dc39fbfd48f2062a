/*
 * Fetches a city card through an RPC call and reports the outcome to a listener as a Result on the
 * UI thread. run executes the call once, and only an RpcException with one of two specific codes
 * triggers refreshToken, saving the new auth data and a single retry. Every other outcome, and any
 * refresh failure, goes straight to the listener.
 */
package hu.peltafen.onkormanyzatom.view.explorer

import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.BearerAuthData
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.MigzRpc
import hu.peltafen.onkormanyzatom.data.service.RefreshTokenParams
import hu.peltafen.onkormanyzatom.data.service.RpcException
import hu.peltafen.onkormanyzatom.util.deviceId
import hu.peltafen.onkormanyzatom.util.apiService
import hu.peltafen.onkormanyzatom.util.onUI
import retrofit2.HttpException

class FetchCityCardCoroutine(
    private val rpc: MigzRpc,
    private val model: ExplorerViewModel,
    private val listener: (Any?) -> Unit
) {
    suspend fun run() {
        val response = model.apiService.getCityCard(rpc.hash, rpc.rpc)

        // Runs the request (a fresh copy when retrying) and maps the outcome to the listener's result
        fun fetch(retry: Boolean): Result<Any> =
            runCatching { (if (retry) response.clone() else response).execute() }.fold({
                if (!it.isSuccessful) {
                    Result.failure(HttpException(it))
                } else {
                    // A missing body returns early from the success branch as a failure rather
                    // than throwing.
                    val body = it.body() ?: return@fold Result.failure(IllegalStateException("Empty response body"))
                    val value = body.result
                    // The RPC success flag is checked before the result, so a failed RPC with a
                    // null result still reports RpcException.
                    if (!body.isSuccessful) Result.failure(RpcException(body))
                    else if (value == null) Result.failure(IllegalStateException("Empty RPC result"))
                    else Result.success(value)
                }
            }, { Result.failure(it) })

        val result = fetch(retry = false)
        val error = result.exceptionOrNull()
        if (error !is RpcException || error.code !in listOf(-32013, -32004)) {
            onUI { listener(result) }
            return
        }

        // Expired session: refresh the token, then try the request once more
        val authData = refreshToken().getOrElse {
            onUI { listener(Result.failure<Any>(it)) }
            return
        }
        onUI { UserDBHelper.saveAuthData(authData) }
        val retried = fetch(retry = true)
        onUI { listener(retried) }
    }

    private fun refreshToken(): Result<BearerAuthData?> {
        // execute blocks inside run's coroutine, and exceptions it throws are caught and returned
        // as failures.
        val call = Executor.authService.refreshToken(RefreshTokenParams(deviceId, UserDBHelper.getRefreshToken() ?: ""))
        return runCatching { call.execute() }.fold({
            if (it.isSuccessful) Result.success(it.body()) else Result.failure(HttpException(it))
        }, { Result.failure(it) })
    }
}
