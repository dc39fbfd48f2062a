/*
 * Holds a captured value and forwards it, cast to a Result, to the outer listener.
 */
package hu.peltafen.onkormanyzatom.view.add_problem

import kotlin.Result

internal class NReportProblemExecuteUserRequestLambda8(
    private val value: Any?,
    private val outer: AddProblemViewModelNReportProblem1,
) {
    fun invokeSuspend() = outer.listener(value as Result<Any?>)
}
