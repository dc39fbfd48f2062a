package hu.peltafen.onkormanyzatom.data.service

import hu.peltafen.onkormanyzatom.data.model.UserData

/**
 * The user's profile as the server sends it.
 */
data class UserResponse(
    val id: Long,
    val name: String,
    val email: String,
    val phoneNumber: String?,
    val birthDate: Long?,
    val birthPlace: String?,
    val gender: String?,
    @UserData.LoginType val loginType: String? = null
)
