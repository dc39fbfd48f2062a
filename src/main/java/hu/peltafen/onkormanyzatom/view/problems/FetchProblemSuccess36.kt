/*
 * Holds a Problem with its listener; every invocation gives the listener a successful Result
 * wrapping the same Problem.
 */
package hu.peltafen.onkormanyzatom.view.problems

import hu.peltafen.onkormanyzatom.data.model.Problem

class FetchProblemSuccess36(private val problem: Problem, private val listener : (Result<Problem>) -> Unit) {
    operator fun invoke() = listener(Result.success(problem))
}
