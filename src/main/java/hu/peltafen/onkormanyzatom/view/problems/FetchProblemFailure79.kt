/*
 * Passes a stored exception to the listener as a failed Result.
 */
package hu.peltafen.onkormanyzatom.view.problems

import hu.peltafen.onkormanyzatom.data.model.Problem

internal class FetchProblemFailure79(
    private val exception: Throwable,
    private val listener: (Result<Problem>) -> Unit,
) {
    fun deliver() {
        // Runs synchronously on the caller's thread, once per call.
        listener(Result.failure(exception))
    }
}
