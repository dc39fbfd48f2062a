package hu.peltafen.onkormanyzatom.view.events

/**
 * Passes the throwable on unchanged as a failed Result, calling listener once.
 */
private fun getEventByIdFailure1(throwable: Throwable, listener: (Result<EventData>) -> Unit) {
    listener(Result.failure(throwable))
}
