/*
 * Keeps an error and a listener; each call of the instance passes that error to the listener as a
 * failed Result.
 */
package hu.peltafen.onkormanyzatom.view.problems

import hu.peltafen.onkormanyzatom.data.model.Problem

class FetchProblemFailure33(private val error: Throwable, private val listener: (Result<Problem>) -> Unit) {
    operator fun invoke() = listener(Result.failure(error))
}
