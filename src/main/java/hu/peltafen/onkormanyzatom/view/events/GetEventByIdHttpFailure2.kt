package hu.peltafen.onkormanyzatom.view.events

import retrofit2.HttpException
import retrofit2.Response

/**
 * HttpException keeps the Response, so listeners can read its status code.
 */
private fun getEventByIdHttpFailure2(response: Response<*>, listener: (Result<EventData>) -> Unit) {
    listener(Result.failure(HttpException(response)))
}
