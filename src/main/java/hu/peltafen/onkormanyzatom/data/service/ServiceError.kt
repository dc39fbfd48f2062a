package hu.peltafen.onkormanyzatom.data.service

/**
 * The body of a non-2xx REST reply: {"code": Int, "message": String}.
 */
class ServiceError(val code: Int, message: String?) : WsError(message) {
    override fun code() = code
}
