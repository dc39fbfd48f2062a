package hu.peltafen.onkormanyzatom.data.service

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * REST endpoints on the signed-in user's own account.
 */
interface UserService {

    @PUT("api/v2.4/users/me/password")
    fun changePassword(@Body params: ChangePasswordParams): Call<Any?>

    @DELETE("api/v2.4/users/me")
    fun deleteProfile(): Call<Any?>

    /**
     * The same logout as AuthService.logout, for the executeUserRequest { } form.
     */
    @POST("api/v2.4/auth/logout")
    fun logout(): Call<Any?>
}
