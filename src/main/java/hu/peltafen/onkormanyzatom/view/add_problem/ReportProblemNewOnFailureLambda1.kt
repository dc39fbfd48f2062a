/*
 * Forwards a captured throwable to the outer listener as a failed Result.
 */
package hu.peltafen.onkormanyzatom.view.add_problem

import kotlin.Result

internal class ReportProblemNewOnFailureLambda1(
    private val e: Throwable,
    private val outer: ReportProblemNew1,
) {
    fun invokeSuspend() = outer.listener(Result.failure(e))
}
