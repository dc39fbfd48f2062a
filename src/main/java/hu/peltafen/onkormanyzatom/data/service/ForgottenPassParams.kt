package hu.peltafen.onkormanyzatom.data.service

/**
 * Params of the deprecated "forgottenPassword" RPC.
 */
data class ForgottenPassParams(
    val email: String
)
