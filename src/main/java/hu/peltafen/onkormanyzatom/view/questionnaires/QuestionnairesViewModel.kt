/*
 * Loads questionnaires through Retrofit calls started inside onDefault and exposes them as a
 * LiveData of Result. fetchQuestionnaires picks the member or guest endpoint from UserDBHelper's
 * login state, and loadQuestionnaires runs the call and posts success or failure. When an HTTP
 * error carries code 20006 or 401, it calls refreshToken and retries a clone of the call once.
 * getQuestionnaireById fetches one questionnaire and passes the result to a listener inside onUI.
 */
package hu.peltafen.onkormanyzatom.view.questionnaires

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.Questionnaire
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.RefreshTokenParams
import hu.peltafen.onkormanyzatom.util.deviceId
import hu.peltafen.onkormanyzatom.util.getError
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import hu.peltafen.onkormanyzatom.util.refreshToken
import retrofit2.Call
import retrofit2.HttpException

class QuestionnairesViewModel : ViewModel() {

    /**
     * The backing LiveData is built on the first read of questionnaires, and building it starts
     * the first fetch, so subscribing alone triggers loading.
     */
    private val questionnairesData: MutableLiveData<Result<List<Questionnaire>?>> by lazy {
        MutableLiveData<Result<List<Questionnaire>?>>().also {
            fetchQuestionnaires()
        }
    }

    val questionnaires: LiveData<Result<List<Questionnaire>?>>
        get() = questionnairesData

    fun fetchQuestionnaires() {
        if (UserDBHelper.isLoggedIn())
            onDefault { loadQuestionnaires(Executor.questionnaireListService.getQuestionnaires()) }
        else
            onDefault { loadQuestionnaires(Executor.questionnaireListService.getQuestionnairesGuest()) }
    }

    private suspend fun loadQuestionnaires(call: Call<List<Questionnaire>>) {
        // execute() blocks, and postValue is used below so posting works off the main thread.
        val result: Result<List<Questionnaire>?> = call.runCatching { execute() }.fold(
                { if (it.isSuccessful) Result.success(it.body()) else Result.failure(HttpException(it)) },
                { Result.failure(it) })
        // Only a failed HTTP response can yield an error here; successes and network exceptions
        // give null and are posted unchanged.
        val error = (result.exceptionOrNull() as? HttpException)?.getError()
        if (error == null) {
            questionnairesData.postValue(result)
            return
        }
        // On an auth error the token is refreshed and the request is retried once
        if (error.code != 20006 && error.code != 401) {
            questionnairesData.postValue(Result.failure(error))
            return
        }
        refreshToken { refreshResult ->
            if (refreshResult.isFailure) {
                questionnairesData.postValue(Result.failure(error))
            } else {
                // A Retrofit Call runs only once, so the retry uses a clone; runCatching holds
                // either an exception or a response, so exactly one of the two branches below
                // posts.
                call.clone().runCatching { execute() }.run {
                    exceptionOrNull()?.let {
                        questionnairesData.postValue(Result.failure(it))
                    }
                    getOrNull()?.let {
                        if (it.isSuccessful) questionnairesData.postValue(Result.success(it.body())) else questionnairesData.postValue(Result.failure(HttpException(it)))
                    }
                }
            }
        }
    }

    fun getQuestionnaireById(id: Long, listener: (Result<Questionnaire>) -> Unit) {
        onDefault {
            // A successful response with a null body is also reported as a failure, wrapped in
            // HttpException.
            val result: Result<Questionnaire> = Executor.questionnaireListService.getQuestionnaire(id).runCatching { execute() }.fold(
                    { if (it.isSuccessful && it.body() != null) Result.success(it.body()!!) else Result.failure(HttpException(it)) },
                    { Result.failure(it) })
            onUI {
                listener(result)
            }
        }
    }
}
