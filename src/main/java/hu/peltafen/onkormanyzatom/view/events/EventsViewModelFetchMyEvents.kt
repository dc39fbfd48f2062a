/*
 * Loads the user's events over an RPC call, turns the HTTP and RPC layers into one Result, and
 * publishes the events with status "ACCEPT" to the view model. On either of two RPC error codes it
 * refreshes the auth token and retries the same request once. Any failure publishes an empty list
 * instead.
 */
package hu.peltafen.onkormanyzatom.view.events

import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.BearerAuthData
import hu.peltafen.onkormanyzatom.data.model.Event
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.MigzRpc
import hu.peltafen.onkormanyzatom.data.service.RefreshTokenParams
import hu.peltafen.onkormanyzatom.data.service.RpcException
import hu.peltafen.onkormanyzatom.data.service.RpcResponse
import hu.peltafen.onkormanyzatom.util.deviceId
import hu.peltafen.onkormanyzatom.util.apiService
import hu.peltafen.onkormanyzatom.util.onUI
import retrofit2.HttpException
import retrofit2.Response

internal suspend fun fetchMyEvents(rpc: MigzRpc, model: EventsViewModel) {
    // execute() blocks the calling thread; only the publishing steps go through onUI.
    val call = model.apiService.getMyEvents(rpc.hash, rpc.rpc)
    val attempt = toMyEventsResult(runCatching { call.execute() })
    val error = attempt.exceptionOrNull()
    // Only these two RPC codes take the refresh path; HTTP errors and other RPC codes are handled
    // as the first attempt's result.
    if (error is RpcException && (error.code == -32013 || error.code == -32004)) {
        // The token was rejected: refresh it, then run the same call once more
        val params = RefreshTokenParams(deviceId, UserDBHelper.getRefreshToken() ?: "")
        // A response outside 200..299 becomes an HttpException, so both thrown and HTTP errors
        // reach the empty-list branch below.
        val refreshAttempt: Result<BearerAuthData?> = runCatching { Executor.authService.refreshToken(params).execute() }.fold(
            { response -> if (response.isSuccessful) Result.success(response.body()) else Result.failure(HttpException(response)) },
            { Result.failure(it) }
        )
        // A successful refresh may still carry a null body, and that null is passed to
        // saveAuthData.
        refreshAttempt.onSuccess { authData -> onUI { UserDBHelper.saveAuthData(authData) } }
        if (refreshAttempt.exceptionOrNull() != null) {
            publishEvents(model, emptyList())
            return
        }
        // A Retrofit Call runs only once, so the retry needs a clone.
        val retryResponse = runCatching { call.clone().execute() }
        // The retry's result is not checked for token codes again, so each fetch refreshes at most
        // once.
        processGetMyEventsResponse(toMyEventsResult(retryResponse), model)
        return
    }
    processGetMyEventsResponse(attempt, model)
}

/**
 * A non-2xx response maps to HttpException, an unsuccessful RPC body to RpcException, anything
 * else to the result list.
 */
private fun toMyEventsResult(attempt: Result<Response<RpcResponse<List<Event>>>>): Result<Any> = attempt.fold(
    { response ->
        when {
            !response.isSuccessful -> Result.failure(HttpException(response))
            !response.body()!!.isSuccessful -> Result.failure(RpcException(response.body()!!))
            else -> Result.success(response.body()!!.result!!)
        }
    },
    { Result.failure(it) }
)

private suspend fun processGetMyEventsResponse(result: Result<Any>, model: EventsViewModel) {
    if (result.exceptionOrNull() != null) {
        publishEvents(model, emptyList())
    }
    if (result.isSuccess) {
        @Suppress("UNCHECKED_CAST")
        val events = result.getOrThrow() as List<Event>
        // With three events, two of them "ACCEPT" and one with another status, two are published.
        publishEvents(model, events.filter { it.status == "ACCEPT" })
    }
}

private suspend fun publishEvents(model: EventsViewModel, events: List<Event>) = onUI {
    // The cache is always updated, but observers are notified only when requiredEventType is 1.
    // Set on the main thread, where the tab switches happen.
    model.myEvents = events
    if (model.requiredEventType == 1) {
        model.eventsData.value = model.myEvents
    }
}
