/*
 * When invoked, reports the error from a ReportProblem response body to its listener as a failed
 * RpcException Result.
 */
package hu.peltafen.onkormanyzatom.view.add_problem

import hu.peltafen.onkormanyzatom.data.service.ProblemParams
import hu.peltafen.onkormanyzatom.data.service.RpcException
import hu.peltafen.onkormanyzatom.data.service.RpcResponse
import kotlin.Result
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class ReportProblemLetLambda5(
    private val response: Response<RpcResponse>,
    private val outer: ReportProblem,
    private val scope: CoroutineScope,
    private val params: ProblemParams,
) {
    fun invokeSuspend() {
        // body()!! throws when the response has no body.
        outer.listener(Result.failure(RpcException(response.body()!!.error)))
    }
}
