/*
 * Body of emailSignup. @Parcelize generates its parceling, so it can travel in a Bundle as a
 * SignupParams.
 */
package hu.peltafen.onkormanyzatom.data.service

import kotlinx.android.parcel.Parcelize

@Parcelize
data class EmailSignupParams(
    val deviceId: String,
    val name: String,
    val email: String,
    val password: String
) : SignupParams
