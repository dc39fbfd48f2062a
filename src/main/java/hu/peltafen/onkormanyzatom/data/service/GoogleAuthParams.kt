/*
 * Body of googleSignin and googleSignup: the device id and a Google ID token, parcelable through
 * @Parcelize.
 */
package hu.peltafen.onkormanyzatom.data.service

import kotlinx.android.parcel.Parcelize

@Parcelize
data class GoogleAuthParams(
    val deviceId: String,
    val idToken: String
) : SignupParams
