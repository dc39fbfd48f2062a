/*
 * Holds one push token string in a single-field data class.
 */
package hu.peltafen.onkormanyzatom.data.service

data class PushTokenParams(
    val pushToken: String
)
