/*
 * Loads the current questionnaire by id, renews the token and retries once when the server reports
 * an expired session, then flattens its question groups into one list for the UI. invoke drives
 * the flow, execute runs each Retrofit call synchronously and wraps the body or failure in a
 * Result, and refreshToken saves new auth data before the retry. Any remaining failure or a null
 * body leaves the view model untouched.
 */
package hu.peltafen.onkormanyzatom.view.questionnaire

import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.BearerAuthData
import hu.peltafen.onkormanyzatom.data.model.toBundle
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.RefreshTokenParams
import hu.peltafen.onkormanyzatom.util.getDeviceId
import hu.peltafen.onkormanyzatom.util.getError
import hu.peltafen.onkormanyzatom.util.onUI
import retrofit2.Call
import retrofit2.HttpException

class QuestionnaireViewModelFetchQuestions(val viewModel: QuestionnaireViewModel) {
    suspend operator fun invoke() {
        val questionnaireCall =
            Executor.questionnaireService.getQuestionnaireBy(viewModel.questionnaire.id)
        var result = execute(questionnaireCall)
        // Non-HTTP failures such as network errors give a null error here, so they are never
        // retried.
        val error = (result.exceptionOrNull() as? HttpException)?.let { getError(it) }
        // Codes 20006 and 401 mean the session expired: renew the token and retry once
        if (error != null && (error.code == 20006 || error.code == 401)) {
            // If the refresh fails, the original HTTP error is kept, not the refresh error.
            result = if (refreshToken().isFailure) {
                Result.failure(error)
            } else {
                // A Retrofit Call can be executed only once, so the retry needs a clone.
                execute(questionnaireCall.clone())
            }
        }
        val questionnaire = result.getOrNull() ?: return
        viewModel.questionnaire = questionnaire
        val list = mutableListOf<Any>()
        // Each group is followed by its questions, so group A with two questions and group B with
        // one give [A, q1, q2, B, q3].
        questionnaire.questionGroups?.forEach {
            list.add(it)
            val questions = it.questions.toBundle() ?: emptyList()
            list.addAll(questions)
        }
        onUI {
            viewModel.questionsData.value = list
        }
    }

    private suspend fun refreshToken(): Result<BearerAuthData?> {
        val deviceId = getDeviceId()
        val refreshTokenService = Executor.authService
        val refreshTokenParams = RefreshTokenParams(deviceId, UserDBHelper.refreshToken ?: "")
        val result = execute(refreshTokenService.refreshToken(refreshTokenParams))
        if (result.isSuccess) {
            onUI {
                result.getOrNull()?.let { UserDBHelper.saveAuthData(it) }
            }
        }
        return result
    }

    // Body of a successful response, or the failure of the call (HttpException for an unsuccessful one)
    private fun <T> execute(call: Call<T>): Result<T?> {
        // Runs synchronously and blocks the current thread until the response arrives.
        val response = runCatching { call.execute() }.getOrElse { return Result.failure(it) }
        return if (response.isSuccessful) {
            Result.success(response.body())
        } else {
            Result.failure(HttpException(response))
        }
    }
}
