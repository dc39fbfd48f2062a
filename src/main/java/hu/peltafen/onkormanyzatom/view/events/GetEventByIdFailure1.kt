/*
 * Passes a caught throwable to the event listener as a failed Result.
 */
package hu.peltafen.onkormanyzatom.view.events

import hu.peltafen.onkormanyzatom.data.model.Event

private fun getEventByIdFailure1(throwable: Throwable, listener: (Result<Event>) -> Unit) {
    listener(Result.failure(throwable))
}
