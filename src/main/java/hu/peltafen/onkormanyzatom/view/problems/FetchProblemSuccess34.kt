/*
 * Stores a fetched Problem and a callback; invoking the object delivers the Problem to the
 * callback as Result.success.
 */
package hu.peltafen.onkormanyzatom.view.problems

import hu.peltafen.onkormanyzatom.data.model.Problem

class FetchProblemSuccess34(private val problem: Problem, private val listener : (Result<Problem>) -> Unit) {
    operator fun invoke() = listener(Result.success(problem))
}
