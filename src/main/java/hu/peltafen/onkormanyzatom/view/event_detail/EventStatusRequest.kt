/*
 * Sends an event status update through the model's notification service and passes the outcome to
 * the listener on the UI thread. execute runs the call and turns thrown exceptions and
 * unsuccessful responses into failures. handleResult then chooses a path: results without a mapped
 * error, and errors other than 20006 or 401, go straight to the listener. Those two codes trigger
 * a token refresh and one retry on a cloned call.
 */
package hu.peltafen.onkormanyzatom.view.event_detail

import hu.peltafen.onkormanyzatom.data.service.NEventStatusParams
import hu.peltafen.onkormanyzatom.util.getError
import hu.peltafen.onkormanyzatom.util.notificationService
import hu.peltafen.onkormanyzatom.util.onUI
import hu.peltafen.onkormanyzatom.util.refreshToken
import retrofit2.Call
import retrofit2.HttpException

internal class EventStatusRequest(
    private val model: EventDetailViewModel,
    private val id: Long,
    private val params: NEventStatusParams,
    private val listener: (Result<Any?>) -> Unit
) {

    /**
     * call.execute() is a blocking Retrofit call.
     */
    suspend fun execute() {

        val call = model.notificationService.setEventStatus(id, params)

        val result = runCatching { call.execute() }

        result.onFailure { ex ->
            handleResult(call, Result.failure(ex))
        }

        result.onSuccess {
            with(it) {
                if (!isSuccessful) {
                    // Wrapping the response in HttpException lets handleResult read its error
                    // code.
                    handleResult(call, Result.failure(HttpException(this)))
                } else {
                    handleResult(call, Result.success(body()))
                }
            }
        }
    }

    private suspend fun handleResult(call: Call<*>, result: Result<Any?>) {

        val httpException = result.exceptionOrNull() as? HttpException
        // Successes and non-HTTP failures leave error null.
        val error = if (httpException != null) getError(httpException) else null

        if (error == null) {

            onUI { listener(result) }

            return
        }

        // For example, an error with code 500 is reported as is, while 401 goes on to the refresh.
        if (error.code != 20006 && error.code != 401) {

            onUI { listener(Result.failure(error)) }

            return
        }

        // The access token is no longer valid: refresh it, then retry the request
        val refreshResult = model.refreshToken()

        // The original error is reported, not the refresh failure.
        if (refreshResult.isFailure) {

            onUI { listener(Result.failure(error)) }

            return
        }

        // A Retrofit call can only be executed once, so the retry uses a fresh copy
        runCatching { call.clone().execute() }.onFailure {
            onUI { listener(Result.failure(it)) }
        }.onSuccess {
            with(it) {
                // Retry failures go straight to the listener, so there is at most one retry.
                if (!isSuccessful) {
                    onUI { listener(Result.failure(HttpException(this@with))) }
                } else {
                    onUI { listener(Result.success(body())) }
                }
            }
        }
    }
}
