package hu.peltafen.onkormanyzatom.data.service

import hu.peltafen.onkormanyzatom.data.model.BearerAuthData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * REST sign-in, sign-up and token endpoints under api/v2.4/auth.
 */
interface AuthService {

    /**
     * Returns a new token pair; the refresh token sent stops working.
     */
    @POST("api/v2.4/auth/refresh-token")
    fun refreshToken(@Body params: RefreshTokenParams): Call<BearerAuthData>

    @POST("api/v2.4/auth/signin/email")
    fun emailSignin(@Body params: EmailSigninParams): Call<LoginResponse>

    @POST("api/v2.4/auth/signin/facebook")
    fun facebookSignin(@Body params: FacebookAuthParams): Call<LoginResponse>

    @POST("api/v2.4/auth/signin/google")
    fun googleSignin(@Body params: GoogleAuthParams): Call<LoginResponse>

    /**
     * The account needs e-mail validation before it can sign in, so no tokens come back.
     */
    @POST("api/v2.4/auth/signup/email")
    fun emailSignup(@Body params: EmailSignupParams): Call<Any>

    @POST("api/v2.4/auth/signup/facebook")
    fun facebookSignup(@Body params: FacebookAuthParams): Call<LoginResponse>

    @POST("api/v2.4/auth/signup/google")
    fun googleSignup(@Body params: GoogleAuthParams): Call<LoginResponse>

    @POST("api/v2.4/auth/resend-email-verification")
    fun resendEmailVerification(@Body params: EmailParams): Call<Void>

    @POST("api/v2.4/auth/reset-password")
    fun resetPassword(@Body params: EmailParams): Call<Any>

    @POST("api/v2.4/auth/logout")
    fun logout(): Call<Any>
}
