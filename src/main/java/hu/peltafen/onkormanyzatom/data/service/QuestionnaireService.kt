/*
 * Declares Retrofit calls that read questionnaires, one by id or as the full or guest list, and
 * that post answers for an id.
 */
package hu.peltafen.onkormanyzatom.data.service

import hu.peltafen.onkormanyzatom.data.model.Questionnaire
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Built twice by Executor: questionnaireService parses Questionnaire with QuestionnaireDeserializer,
 * questionnaireListService with plain Gson.
 */
interface QuestionnaireService {

    @GET("api/v2.4/questionnaires/{id}")
    fun getQuestionnaireBy(@Path("id") id: Long): Call<Questionnaire>

    @GET("api/v2.4/questionnaires")
    fun getQuestionnaires(): Call<List<Questionnaire>>

    @GET("api/v2.4/questionnaires/guest")
    fun getQuestionnairesGuest(): Call<List<Questionnaire>>

    /**
     * Requests the same path as getQuestionnaireBy and returns the same type.
     */
    @GET("api/v2.4/questionnaires/{id}")
    fun getQuestionnaire(@Path("id") id: Long): Call<Questionnaire>

    /**
     * The answers list is serialized by the service's converter and sent as the request body.
     */
    @POST("api/v2.4/questionnaires/{id}/answers")
    fun submitQuestionnaire(@Path("id") id: Long, @Body answers: ArrayList<Any>): Call<Any>
}
