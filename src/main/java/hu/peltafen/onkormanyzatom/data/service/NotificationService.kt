/*
 * Retrofit calls for notifications and event actions, all under api/v2.4. They cover registering
 * the push token, paged lists for signed-in users and guests, reading, updating and deleting one
 * notification, and an event's status and stats. Each returns a Call; NEventsApi runs
 * setEventStatus and getEventStats.
 */
package hu.peltafen.onkormanyzatom.data.service

import hu.peltafen.onkormanyzatom.data.model.Notification
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationService {

    /**
     * Posts the device's push token in a PushTokenParams body.
     */
    @POST("api/v2.4/notifications/push-token")
    fun registerPushToken(@Body params: PushTokenParams): Call<Any>

    /**
     * from and limit page the list; a null type lists every type.
     */
    @GET("api/v2.4/notifications")
    fun getNotifications(
        @Query("from") from: Long?,
        @Query("limit") limit: Int,
        @Query("type") type: String?
    ): Call<List<Notification>>

    /**
     * Same query as getNotifications, on the guest path. A null from or type is left out of the
     * URL by Retrofit.
     */
    @GET("api/v2.4/notifications/guest")
    fun getGuestNotifications(
        @Query("from") from: Long?,
        @Query("limit") limit: Int,
        @Query("type") type: String?
    ): Call<List<Notification>>

    @GET("api/v2.4/notifications/{id}")
    fun getNotificationBy(@Path("id") id: Long): Call<Notification>

    /**
     * The notification's id fills the {id} path segment; the reply body is not typed.
     */
    @DELETE("api/v2.4/notifications/{id}")
    fun deleteNotification(@Path("id") id: Long): Call<Any>

    /**
     * Sends the changes in an UpdateNotificationParams body to the notification named by id.
     */
    @PUT("api/v2.4/notifications/{id}")
    fun updateNotification(
        @Path("id") id: Long,
        @Body params: UpdateNotificationParams
    ): Call<Any>

    /**
     * The event's id, as the event notification carries it.
     */
    @PUT("api/v2.4/events/{id}/status")
    fun setEventStatus(@Path("id") id: Long, @Body params: NEventStatusParams): Call<Any>

    /**
     * How many users accepted, rejected or maybe-d the event.
     */
    @GET("api/v2.4/events/{id}/stats")
    fun getEventStats(@Path("id") id: Long): Call<Map<String, Int>>
}
