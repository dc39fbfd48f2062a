package hu.peltafen.onkormanyzatom.view.events

import hu.peltafen.onkormanyzatom.data.model.Event
import hu.peltafen.onkormanyzatom.data.service.RpcException
import hu.peltafen.onkormanyzatom.data.service.RpcResponse
import retrofit2.Response

private fun getEventByIdRpcFailure3(response: Response<RpcResponse<Event>>, listener: (Result<Event>) -> Unit) {
    // A null body makes !! throw here, so the listener is never called.
    val rpcResponse = response.body()!!
    val exception = RpcException(rpcResponse)
    listener(Result.failure(exception))
}
