/*
 * Body holding one e-mail address, as resendEmailVerification and resetPassword post it.
 */
package hu.peltafen.onkormanyzatom.data.service

data class EmailParams(
    val email: String
)
