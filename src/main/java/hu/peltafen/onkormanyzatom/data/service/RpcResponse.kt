package hu.peltafen.onkormanyzatom.data.service

/**
 * A JSON-RPC 2.0 reply: result on success, error otherwise. A 2xx HTTP reply can still carry an
 * error.
 */
data class RpcResponse<T>(
    val jsonrpc: String?,
    val id: Long?,
    val result: T?,
    val error: RpcError?
) {
    val isSuccessful: Boolean
        get() = error == null
}

data class RpcError(
    val code: Int,
    val message: String?
)
