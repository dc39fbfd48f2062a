/*
 * Captures a Problem and a listener; invoking it calls the listener with Result.success holding
 * that Problem instance.
 */
package hu.peltafen.onkormanyzatom.view.problems

import hu.peltafen.onkormanyzatom.data.model.Problem

class FetchProblemSuccess38(private val problem: Problem, private val listener : (Result<Problem>) -> Unit) {
    operator fun invoke() = listener(Result.success(problem))
}
