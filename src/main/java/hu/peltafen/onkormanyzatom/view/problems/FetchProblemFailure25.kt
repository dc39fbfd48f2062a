/*
 * Pairs a listener with a throwable, and run() delivers that throwable to it as Result.failure.
 */
package hu.peltafen.onkormanyzatom.view.problems

import hu.peltafen.onkormanyzatom.data.model.Problem

internal class FetchProblemFailure25(
    private val listener: (Result<Problem>) -> Unit,
    private val throwable: Throwable
) {
    fun run() {
        listener(Result.failure(throwable))
    }
}
