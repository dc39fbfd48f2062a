package hu.peltafen.onkormanyzatom.data.service

/**
 * The error of an RpcResponse. -32013 (expired) and -32004 (unknown) are the access token's.
 */
class RpcException(val code: Int, message: String?) : WsError(message) {

    constructor(error: RpcError?) : this(error?.code ?: 0, error?.message)

    constructor(response: RpcResponse<*>) : this(response.error)

    override fun code() = code
}
