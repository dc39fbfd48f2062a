/*
 * Wraps the given Retrofit response in an HttpException and delivers it to the listener as a
 * failed Result.
 */
package hu.peltafen.onkormanyzatom.view.events

import hu.peltafen.onkormanyzatom.data.model.Event
import retrofit2.HttpException
import retrofit2.Response

private fun getEventByIdHttpFailure2(response: Response<*>, listener: (Result<Event>) -> Unit) {
    listener(Result.failure(HttpException(response)))
}
