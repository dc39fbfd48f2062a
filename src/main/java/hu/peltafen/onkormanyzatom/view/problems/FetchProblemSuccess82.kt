/*
 * Passes a stored Problem to the listener as a successful Result.
 */
package hu.peltafen.onkormanyzatom.view.problems

import hu.peltafen.onkormanyzatom.data.model.Problem

internal class FetchProblemSuccess82(
    private val problem: Problem,
    private val listener: (Result<Problem>) -> Unit,
) {
    fun deliver() {
        // Runs synchronously on the caller's thread, once per call.
        listener(Result.success(problem))
    }
}
