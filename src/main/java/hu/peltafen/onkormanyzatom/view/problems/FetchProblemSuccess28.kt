/*
 * Pairs a listener with a Problem; run() invokes the listener with Result.success wrapping it.
 */
package hu.peltafen.onkormanyzatom.view.problems

import hu.peltafen.onkormanyzatom.data.model.Problem

internal class FetchProblemSuccess28(
    private val listener: (Result<Problem>) -> Unit,
    private val problem: Problem
) {
    fun run() {
        listener(Result.success(problem))
    }
}
