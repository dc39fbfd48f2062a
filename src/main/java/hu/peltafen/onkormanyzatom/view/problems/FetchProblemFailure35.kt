/*
 * Stores a Throwable and a callback; invoking the object delivers the Throwable to the callback as
 * Result.failure.
 */
package hu.peltafen.onkormanyzatom.view.problems

import hu.peltafen.onkormanyzatom.data.model.Problem

class FetchProblemFailure35(private val error: Throwable, private val listener: (Result<Problem>) -> Unit) {
    operator fun invoke() = listener(Result.failure(error))
}
