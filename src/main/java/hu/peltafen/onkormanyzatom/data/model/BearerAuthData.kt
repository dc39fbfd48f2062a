/*
 * Holds bearer access and refresh tokens with an expiresIn value.
 */
package hu.peltafen.onkormanyzatom.data.model

data class BearerAuthData(
    val accessToken: String,
    val refreshToken: String,
    val expiresIn: Long
)
