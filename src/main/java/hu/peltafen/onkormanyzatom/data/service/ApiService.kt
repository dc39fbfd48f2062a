/*
 * Retrofit interface for the JSON RPC endpoint mobile-ws/v2.4: every method except downloadFile
 * POSTs to that one path with the same fixed Accept, APPLATFORM and SGID headers, so only the MIGZ
 * header value and the body tell the requests apart. The type argument of Rpc names each call's
 * params model, and each reply comes back inside RpcResponse with the model the call expects,
 * while call leaves that result as raw JSON. Methods marked @Deprecated stay callable, and several
 * have REST counterparts in AdventureService. The caller supplies the MIGZ value on every call.
 */
package hu.peltafen.onkormanyzatom.data.service

import com.google.gson.JsonElement
import hu.peltafen.onkormanyzatom.data.model.Article
import hu.peltafen.onkormanyzatom.data.model.CityCard
import hu.peltafen.onkormanyzatom.data.model.Event
import hu.peltafen.onkormanyzatom.data.model.Image
import hu.peltafen.onkormanyzatom.data.model.Information
import hu.peltafen.onkormanyzatom.data.model.MunicipalityData
import hu.peltafen.onkormanyzatom.data.model.Notification
import hu.peltafen.onkormanyzatom.data.model.Problem
import hu.peltafen.onkormanyzatom.data.model.ProblemCategory
import hu.peltafen.onkormanyzatom.data.model.Publication
import hu.peltafen.onkormanyzatom.data.model.Question
import hu.peltafen.onkormanyzatom.data.model.Questionnaire
import hu.peltafen.onkormanyzatom.data.model.Weather
import hu.peltafen.onkormanyzatom.data.model.adventure.Adventure
import hu.peltafen.onkormanyzatom.data.model.adventure.Point
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Stops Kotlin from writing wildcard types such as Rpc<? extends Object> into the JVM signatures,
 * so Retrofit sees the exact generic parameter and return types when it picks converters.
 */
@JvmSuppressWildcards
interface ApiService {

    /**
     * Unlike most methods here, the body is typed Any rather than Rpc, so whatever object is
     * passed is serialized as the whole request body.
     */
    @Deprecated("")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 41"
    )
    @POST("mobile-ws/v2.4")
    fun forgottenPassword(@Header("MIGZ") migz: String, @Body body: Any): Call<RpcResponse<Boolean>>

    /**
     * Its params are the ChangePassParams type, not the ChangePasswordParams data class declared
     * in this package.
     */
    @Deprecated("")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 41"
    )
    @POST("mobile-ws/v2.4")
    fun changePassword(
        @Header("MIGZ") migz: String,
        @Body body: Rpc<ChangePassParams>
    ): Call<RpcResponse<Boolean>>

    /**
     * Posts StatsParams; like the other write calls here, its only result is the Boolean inside
     * RpcResponse.
     */
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 41"
    )
    @POST("mobile-ws/v2.4")
    fun stat(@Header("MIGZ") migz: String, @Body body: Rpc<StatsParams>): Call<RpcResponse<Boolean>>

    /**
     * Typed Rpc<Any>, so this interface puts no limit on the params object sent; the same holds
     * for every other Rpc<Any> method here.
     */
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 41"
    )
    @POST("mobile-ws/v2.4")
    fun getWeather(@Header("MIGZ") migz: String, @Body body: Rpc<Any>): Call<RpcResponse<Weather>>

    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 41"
    )
    @POST("mobile-ws/v2.4")
    fun getSelfGovernmentData(
        @Header("MIGZ") migz: String,
        @Body body: Rpc<Any>
    ): Call<RpcResponse<MunicipalityData>>

    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 41"
    )
    @POST("mobile-ws/v2.4")
    fun submitQuestionAnswers(
        @Header("MIGZ") migz: String,
        @Body body: Rpc<SendQuestionnaireParams>
    ): Call<RpcResponse<Boolean>>

    /**
     * Uses GetByUserIdParams, the same params model as getEventById, getArticleById,
     * getProblemById and getCityCard, so a change to that class affects all five lookups.
     */
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 41"
    )
    @POST("mobile-ws/v2.4")
    fun getQuestionnaireById(
        @Header("MIGZ") migz: String,
        @Body body: Rpc<GetByUserIdParams>
    ): Call<RpcResponse<Questionnaire>>

    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 41"
    )
    @POST("mobile-ws/v2.4")
    fun getQuestionnaires(@Header("MIGZ") migz: String, @Body body: Rpc<Any>): Call<RpcResponse<List<Questionnaire>>>

    /**
     * Returns the questions as a list, while submitQuestionAnswers posts the answers back as
     * SendQuestionnaireParams.
     */
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 41"
    )
    @POST("mobile-ws/v2.4")
    fun getQuestions(@Header("MIGZ") migz: String, @Body body: Rpc<QuestionsParams>): Call<RpcResponse<List<Question>>>

    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 41"
    )
    @POST("mobile-ws/v2.4")
    fun getEventById(@Header("MIGZ") migz: String, @Body body: Rpc<GetByUserIdParams>): Call<RpcResponse<Event>>

    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 41"
    )
    @POST("mobile-ws/v2.4")
    fun getArticleById(@Header("MIGZ") migz: String, @Body body: Rpc<GetByUserIdParams>): Call<RpcResponse<Article>>

    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 41"
    )
    @POST("mobile-ws/v2.4")
    fun getProblemById(
        @Header("MIGZ") migz: String,
        @Body body: Rpc<GetByUserIdParams>
    ): Call<RpcResponse<Problem>>

    /**
     * JSON form of problem reporting; the multipart overload below is the one that also carries an
     * image part.
     */
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 41"
    )
    @POST("mobile-ws/v2.4")
    fun reportProblem(@Header("MIGZ") migz: String, @Body body: Rpc<ProblemParams>): Call<RpcResponse<Boolean>>

    @Headers(
        "Accept: application/json",
        "APPLATFORM: 2",
        "SGID: 41"
    )
    @Multipart
    @POST("mobile-ws/v2.4")
    fun reportProblem(
        @Header("MIGZ") migz: String,
        @Part body: MultipartBody.Part,
        @Part image: MultipartBody.Part
    ): Call<RpcResponse<Boolean>>

    @Deprecated("")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 41"
    )
    @POST("mobile-ws/v2.4")
    fun regEmailMessage(@Header("MIGZ") migz: String, @Body body: Rpc<Any>): Call<RpcResponse<Boolean>>

    /**
     * The reply carries a UserResponse model instead of a Boolean flag.
     */
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 41"
    )
    @POST("mobile-ws/v2.4")
    fun updateProfile(
        @Header("MIGZ") migz: String,
        @Body body: Rpc<UpdateProfileParams>
    ): Call<RpcResponse<UserResponse>>

    /**
     * Setting an event's status returns a list of Event rather than a Boolean, so the caller gets
     * event data back from the write.
     */
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 41"
    )
    @POST("mobile-ws/v2.4")
    fun setEventStatus(
        @Header("MIGZ") migz: String,
        @Body body: Rpc<EventStatusParams>
    ): Call<RpcResponse<List<Event>>>

    /**
     * ArticleService.getArticleCategories returns the same Article.Category list over REST.
     */
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 41"
    )
    @POST("mobile-ws/v2.4")
    fun getArticleCategories(
        @Header("MIGZ") migz: String,
        @Body body: Rpc<Any>
    ): Call<RpcResponse<List<Article.Category>>>

    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 41"
    )
    @POST("mobile-ws/v2.4")
    fun getProblemCategories(
        @Header("MIGZ") migz: String,
        @Body body: Rpc<Any>
    ): Call<RpcResponse<List<ProblemCategory>>>

    /**
     * Events are filtered by EventsParams, while articles and publications below page with Paging
     * and galleries with DatePaging.
     */
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 41"
    )
    @POST("mobile-ws/v2.4")
    fun getAllEvents(@Header("MIGZ") migz: String, @Body body: Rpc<EventsParams>): Call<RpcResponse<List<Event>>>

    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 41"
    )
    @POST("mobile-ws/v2.4")
    fun getAllArticles(@Header("MIGZ") migz: String, @Body body: Rpc<Paging>): Call<RpcResponse<List<Article>>>

    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 41"
    )
    @POST("mobile-ws/v2.4")
    fun getAllPublications(@Header("MIGZ") migz: String, @Body body: Rpc<Paging>): Call<RpcResponse<List<Publication>>>

    @Streaming
    @GET
    fun downloadFile(@Url url: String): Call<ResponseBody>

    /**
     * Unlike the other list reads, the result is a Problems model rather than a List, and the
     * params are CoordParams.
     */
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 41"
    )
    @POST("mobile-ws/v2.4")
    fun getProblems(
        @Header("MIGZ") migz: String,
        @Body body: Rpc<CoordParams>
    ): Call<RpcResponse<Problems>>

    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 41"
    )
    @POST("mobile-ws/v2.4")
    fun getInformation(@Header("MIGZ") migz: String, @Body body: Rpc<Any>): Call<RpcResponse<List<Information>>>

    /**
     * Sends the same MIGZ header as the other methods, despite the differently named parameter.
     */
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 41"
    )
    @POST("mobile-ws/v2.4")
    fun voteModule(@Header("MIGZ") requestHeader: String, @Body voteParams: Rpc<VoteParams>): Call<RpcResponse<Boolean>>

    /**
     * Deprecated RPC form of AdventureService.getAdventures; getPoints and completePoint below
     * also have REST counterparts there, getAdventurePoints and setAdventurePointCompleted.
     */
    @Deprecated("")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 41"
    )
    @POST("mobile-ws/v2.4")
    fun getAdventures(@Header("MIGZ") migz: String, @Body body: Rpc<Any>): Call<RpcResponse<List<Adventure>>>

    @Deprecated("")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 41"
    )
    @POST("mobile-ws/v2.4")
    fun getPoints(@Header("MIGZ") migz: String, @Body body: Rpc<GetPointsParams>): Call<RpcResponse<List<Point>>>

    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 41"
    )
    @POST("mobile-ws/v2.4")
    fun getNotifications(@Header("MIGZ") migz: String, @Body body: Rpc<Any>): Call<RpcResponse<List<Notification>>>

    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 41"
    )
    @POST("mobile-ws/v2.4")
    fun getGalleries(@Header("MIGZ") migz: String, @Body body: Rpc<DatePaging>): Call<RpcResponse<List<Image>>>

    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 41"
    )
    @POST("mobile-ws/v2.4")
    fun getMyEvents(@Header("MIGZ") migz: String, @Body body: Rpc<Any>): Call<RpcResponse<List<Event>>>

    /**
     * The reply is a NotificationResult model, not a Boolean.
     */
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 41"
    )
    @POST("mobile-ws/v2.4")
    fun setNotifications(
        @Header("MIGZ") migz: String,
        @Body body: Rpc<NotificationsParams>
    ): Call<RpcResponse<NotificationResult>>

    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 41"
    )
    @POST("mobile-ws/v2.4")
    fun getCityCards(@Header("MIGZ") migz: String, @Body body: Rpc<Any>): Call<RpcResponse<List<CityCard>>>

    @Deprecated("")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 41"
    )
    @POST("mobile-ws/v2.4")
    fun completePoint(
        @Header("MIGZ") migz: String,
        @Body body: Rpc<CompletedPointParams>
    ): Call<RpcResponse<Boolean>>

    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 41"
    )
    @POST("mobile-ws/v2.4")
    fun getCityCard(@Header("MIGZ") migz: String, @Body body: Rpc<GetByUserIdParams>): Call<RpcResponse<CityCard>>

    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 41"
    )
    @POST("mobile-ws/v2.4")
    fun connectProblem(
        @Header("MIGZ") migz: String,
        @Body body: Rpc<ConnectProblemParams>
    ): Call<RpcResponse<Boolean>>

    /**
     * Like forgottenPassword, the body is typed Any rather than Rpc.
     */
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 41"
    )
    @POST("mobile-ws/v2.4")
    fun deleteNotification(@Header("MIGZ") migz: String, @Body body: Any): Call<RpcResponse<Boolean>>

    /**
     * Any RPC, with its result left as JSON for the caller to parse (MigzRpc.call).
     */
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "APPLATFORM: 2",
        "SGID: 41"
    )
    /**
     * The params type is nullable, so a request can carry null params, and any valid JSON result
     * fits JsonElement without a model.
     */
    @POST("mobile-ws/v2.4")
    fun call(@Header("MIGZ") migz: String, @Body body: Rpc<Any?>): Call<RpcResponse<JsonElement>>
}
