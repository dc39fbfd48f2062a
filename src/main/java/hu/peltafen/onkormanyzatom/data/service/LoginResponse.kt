package hu.peltafen.onkormanyzatom.data.service

/**
 * A sign-in or social sign-up reply: the token pair, as in BearerAuthData, and the user's profile.
 */
data class LoginResponse(
    val accessToken: String,
    val refreshToken: String,
    val expiresIn: Long,
    val termsVersion: String?,
    val user: UserResponse
)
