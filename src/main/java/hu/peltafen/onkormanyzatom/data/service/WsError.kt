package hu.peltafen.onkormanyzatom.data.service

/**
 * An error the web service reported, over REST (ServiceError) or RPC (RpcException).
 */
abstract class WsError(message: String?) : Throwable(message) {
    abstract fun code(): Int
}
