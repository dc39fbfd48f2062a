/*
 * Hands the given error to the listener wrapped in Result.failure.
 */
package hu.peltafen.onkormanyzatom.view.add_problem

internal suspend fun reportProblemFailure(
    listener: (Result<Any>) -> Unit,
    err: Throwable
) {
    listener(Result.failure(err))
}
