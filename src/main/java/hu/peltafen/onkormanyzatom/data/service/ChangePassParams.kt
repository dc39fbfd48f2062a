package hu.peltafen.onkormanyzatom.data.service

/**
 * Params of the deprecated "changePassword" RPC.
 */
data class ChangePassParams(
    val oldPassword: String,
    val newPassword: String
)
