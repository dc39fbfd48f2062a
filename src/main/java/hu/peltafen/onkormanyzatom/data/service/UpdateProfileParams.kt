package hu.peltafen.onkormanyzatom.data.service

/**
 * Params of the "updateUserData" RPC.
 */
data class UpdateProfileParams(
    val name: String,
    val birthDate: Long?,
    val address: String,
    val phone: String
)
