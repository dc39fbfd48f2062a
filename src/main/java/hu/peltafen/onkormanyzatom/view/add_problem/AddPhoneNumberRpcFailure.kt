/*
 * Turns the RPC error body of a response into an RpcException and delivers it to the optional
 * listener as a failed Result.
 */
package hu.peltafen.onkormanyzatom.view.add_problem

import hu.peltafen.onkormanyzatom.data.service.RpcException
import hu.peltafen.onkormanyzatom.data.service.RpcResponse
import kotlin.Result
import retrofit2.Response

internal fun AddProblemViewModel.addPhoneNumberRpcFailure(
    rsp: Response<*>,
    listener: ((Result<Boolean>) -> Unit)?
) = listener?.invoke(Result.failure(RpcException(rsp.body() as RpcResponse<*>)))
