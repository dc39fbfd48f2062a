/*
 * Body of facebookSignin and facebookSignup: the device id and a Facebook access token. Parcelable
 * through @Parcelize.
 */
package hu.peltafen.onkormanyzatom.data.service

import kotlinx.android.parcel.Parcelize

@Parcelize
data class FacebookAuthParams(
    val deviceId: String,
    val accessToken: String
) : SignupParams
