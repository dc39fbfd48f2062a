/*
 * Captures an error with a listener; invoking it calls the listener with a failure Result wrapping
 * that error.
 */
package hu.peltafen.onkormanyzatom.view.problems

import hu.peltafen.onkormanyzatom.data.model.Problem

class FetchProblemFailure39(private val error: Throwable, private val listener: (Result<Problem>) -> Unit) {
    operator fun invoke() = listener(Result.failure(error))
}
