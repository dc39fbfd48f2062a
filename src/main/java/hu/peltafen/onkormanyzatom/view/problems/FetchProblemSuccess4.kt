/*
 * Keeps a Problem and a callback; each call of the instance reports the Problem to the callback as
 * a successful Result.
 */
package hu.peltafen.onkormanyzatom.view.problems

import hu.peltafen.onkormanyzatom.data.model.Problem

class FetchProblemSuccess4(private val problem: Problem, private val listener : (Result<Problem>) -> Unit) {
    operator fun invoke() = listener(Result.success(problem))
}
