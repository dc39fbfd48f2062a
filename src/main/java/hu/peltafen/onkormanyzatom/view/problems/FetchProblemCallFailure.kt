/*
 * Invoking this object hands the stored throwable to the listener as a failed Result; fetchProblem
 * uses it when execute throws.
 */
package hu.peltafen.onkormanyzatom.view.problems

import hu.peltafen.onkormanyzatom.data.model.Problem

/**
 * Notify the listener about the failure
 */
internal class FetchProblemCallFailure(
    private val throwable: Throwable,
    private val listener: (Result<Problem>) -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        listener(Result.failure(throwable))
    }
}
