/*
 * Holds the signed-in user's profile, which UserDBHelper stores as JSON. The secondary constructor
 * builds it from a login reply.
 */
package hu.peltafen.onkormanyzatom.data.model

import androidx.annotation.StringDef
import hu.peltafen.onkormanyzatom.data.service.UserResponse

/**
 * The signed-in user's profile, with the accepted terms version and how the user signed in.
 */
data class UserData(
    val name: String,
    val email: String? = null,
    val phoneNumber: String?,
    val birthDate: Long?,
    val birthPlace: String?,
    val gender: String?,
    val termsVersion: String? = null,
    @LoginType val loginType: String? = null
) {

    /**
     * Takes the profile fields from the server's user reply and adds the terms version and login
     * type, which arrive separately.
     */
    constructor(user: UserResponse, termsVersion: String?, @LoginType loginType: String?) : this(
        user.name, user.email, user.phoneNumber, user.birthDate, user.birthPlace, user.gender,
        termsVersion, loginType
    )

    /**
     * With SOURCE retention this only guides lint, so at runtime any string can still arrive, for
     * example from stored JSON.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(EMAIL, FACEBOOK, GOOGLE)
    annotation class LoginType

    companion object {
        const val EMAIL = "email"
        const val FACEBOOK = "facebook"
        const val GOOGLE = "google"
    }
}
