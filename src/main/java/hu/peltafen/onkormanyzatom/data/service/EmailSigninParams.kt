/*
 * Body of emailSignin: the account's e-mail and password, together with the device id.
 */
package hu.peltafen.onkormanyzatom.data.service

data class EmailSigninParams(
    val deviceId: String,
    val email: String,
    val password: String
)
