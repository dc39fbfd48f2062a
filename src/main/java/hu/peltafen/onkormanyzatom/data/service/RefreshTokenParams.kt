/*
 * Pairs a device id with a refresh token in one immutable value.
 */
package hu.peltafen.onkormanyzatom.data.service

data class RefreshTokenParams(
    val deviceId: String,
    val refreshToken: String
)
