package hu.peltafen.onkormanyzatom.view.explorer

/**
 * Passes a fetched city card result on to the listener.
 */
internal fun reportCityCardResultA(
    result: Result<Any?>,
    listener: (Result<Any?>) -> Unit,
) {
    // Forwarded unchanged, so failures reach the listener instead of throwing here.
    listener(result)
}
