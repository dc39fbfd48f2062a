package hu.peltafen.onkormanyzatom.data.service

/**
 * A JSON-RPC 2.0 request, posted to mobile-ws/v2.4. id is the Migz timeStamp the MIGZ header was
 * made with. T is only read (out), so an Rpc of any params passes where an Rpc<Nothing> is held.
 */
data class Rpc<out T>(
    val jsonrpc: String,
    val method: String,
    val params: T,
    val id: Long
)

fun <T> T.toRpc(method: String, timeStamp: Long): Rpc<T> = Rpc("2.0", method, this, timeStamp)
