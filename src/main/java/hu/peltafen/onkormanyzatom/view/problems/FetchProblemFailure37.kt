/*
 * Holds an error and its listener; every invocation reports the error to the listener as a failed
 * Result.
 */
package hu.peltafen.onkormanyzatom.view.problems

import hu.peltafen.onkormanyzatom.data.model.Problem

class FetchProblemFailure37(private val error: Throwable, private val listener: (Result<Problem>) -> Unit) {
    operator fun invoke() = listener(Result.failure(error))
}
