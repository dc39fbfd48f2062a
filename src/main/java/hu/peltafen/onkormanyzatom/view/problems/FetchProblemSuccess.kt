package hu.peltafen.onkormanyzatom.view.problems

import hu.peltafen.onkormanyzatom.data.model.Problem

/**
 * Notify the listener about the success to fetch this problem
 */
internal class FetchProblemSuccess(
    private val problem: Problem,
    private val listener: (Result<Problem>) -> Unit,
) : () -> Unit {
    /**
     * Called on the main thread with the non-null body of a 2xx response.
     */
    override operator fun invoke() {
        listener(Result.success(problem))
    }
}
