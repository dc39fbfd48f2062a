/*
 * Holds the old and new password and a flag for logging out all devices, for a password change.
 */
package hu.peltafen.onkormanyzatom.data.service

data class ChangePasswordParams (
    val oldPassword: String,
    val newPassword: String,
    val logoutAllDevices: Boolean
)
