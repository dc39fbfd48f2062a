/*
 * Fetches one questionnaire by id and reports the outcome to `listener` through `onUI`. `load`
 * runs the call synchronously and handles service error codes 20006 and 401 by refreshing the
 * token once, saving the new auth data, then rerunning a clone of the call. `onResponse` turns the
 * final attempt into a success carrying the body or a failure.
 */
package hu.peltafen.onkormanyzatom.view.questionnaires

import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.BearerAuthData
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.RefreshTokenParams
import hu.peltafen.onkormanyzatom.util.getDeviceId
import hu.peltafen.onkormanyzatom.util.getError
import hu.peltafen.onkormanyzatom.util.onUI
import retrofit2.HttpException
import retrofit2.Response

class QuestionnaireByIdLoader(
    private val model: QuestionnairesViewModel,
    private val id: Long,
    val listener: (Result<Any?>) -> Unit
) {
    suspend fun load() {
        val call = Executor.questionnaireService.getQuestionnaireBy(this.id)
        // runCatching keeps network exceptions from escaping, so they join the same error path as
        // bad HTTP statuses.
        val response = kotlin.runCatching { call.execute() }
        // An unsuccessful HTTP response is handled like a thrown HttpException
        val error = response.exceptionOrNull()
            ?: response.getOrThrow().let { if (it.isSuccessful) null else HttpException(it) }

        if (error != null) {
            val httpException = error as? HttpException
            val serviceError = httpException?.let { getError(it) }
            // Errors with no parsed service error, including non-HTTP exceptions, are passed to
            // the listener unchanged.
            if (serviceError == null) {
                onUI { listener(kotlin.Result.failure(error)) }
                return
            }
            if (serviceError.code != 20006
                && serviceError.code != 401
            ) {
                onUI { listener(kotlin.Result.failure(serviceError)) }
                return
            }

            // Expired or unauthorized session: renew the token, then retry the request once
            val params = RefreshTokenParams(
                deviceId = getDeviceId(),
                refreshToken = UserDBHelper.getRefreshToken() ?: ""
            )
            val refreshCall = Executor.authService.refreshToken(params)
            val refreshResponse = kotlin.runCatching { refreshCall.execute() }
            val refreshError = refreshResponse.exceptionOrNull()
                ?: refreshResponse.getOrThrow().let { if (it.isSuccessful) null else HttpException(it) }

            if (refreshError != null) {
                // A failed refresh reports the original service error, not the refresh failure.
                onUI { listener(kotlin.Result.failure(serviceError)) }
                return
            }

            val authData: BearerAuthData? = refreshResponse.getOrThrow().body()
            onUI { UserDBHelper.saveAuthData(authData) }

            // A Retrofit Call can be executed only once, so the retry needs a fresh clone.
            val newCall = call.clone()
            // The retry skips the refresh branch, so a second 401 reaches the listener as an
            // HttpException.
            this.onResponse(kotlin.runCatching { newCall.execute() })
            return
        }

        this.onResponse(response)
    }

    private suspend fun <T> onResponse(response: Result<Response<T>>) {
        val error = response.exceptionOrNull()
        if (error != null) {
            onUI { listener.invoke(kotlin.Result.failure(error)) }
            return
        }

        val res = response.getOrThrow()
        if (!res.isSuccessful) {
            onUI { listener.invoke(kotlin.Result.failure(HttpException(res))) }
            return
        }

        // A successful response may have a null body, which is delivered as success(null).
        val body = res.body()
        onUI { listener.invoke(kotlin.Result.success(body)) }
    }
}
