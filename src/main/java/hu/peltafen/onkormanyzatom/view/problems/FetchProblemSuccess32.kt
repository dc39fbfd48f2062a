/*
 * Keeps a Problem and a listener; each call of the instance hands the listener a successful Result
 * carrying that Problem.
 */
package hu.peltafen.onkormanyzatom.view.problems

import hu.peltafen.onkormanyzatom.data.model.Problem

class FetchProblemSuccess32(private val problem: Problem, private val listener : (Result<Problem>) -> Unit) {
    operator fun invoke() = listener(Result.success(problem))
}
