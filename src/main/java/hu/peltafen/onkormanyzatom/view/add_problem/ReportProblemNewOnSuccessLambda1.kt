/*
 * Reports the captured response to the outer listener as a failure wrapping it in a retrofit
 * HttpException.
 */
package hu.peltafen.onkormanyzatom.view.add_problem

import kotlin.Result
import retrofit2.HttpException
import retrofit2.Response

internal class ReportProblemNewOnSuccessLambda1(
    private val response: Response<*>,
    private val outer: ReportProblemNew1,
) {
    fun invokeSuspend() = outer.listener(Result.failure(HttpException(response)))
}
