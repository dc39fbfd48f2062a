package hu.peltafen.onkormanyzatom.view.problems

import hu.peltafen.onkormanyzatom.data.model.Problem

/**
 * Notify the listener about the success to fetch this problem
 */
internal class FetchProblemSuccess12(
    private val problem: Problem,
    private val listener: (Result<Problem>) -> Unit,
) : () -> Unit {
    /**
     * Delivers the fetched problem to the listener as a successful Result.
     */
    override operator fun invoke() {
        listener(Result.success(problem))
    }
}
