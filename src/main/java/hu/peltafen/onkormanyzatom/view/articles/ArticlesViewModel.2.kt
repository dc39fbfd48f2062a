package hu.peltafen.onkormanyzatom.view.articles

import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.Article
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.RefreshTokenParams
import hu.peltafen.onkormanyzatom.util.deviceId
import hu.peltafen.onkormanyzatom.util.getError
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import retrofit2.Call
import retrofit2.HttpException

class ArticlesViewModel : ViewModel() {

    private var listener: CategoryListener? = null

    fun getArticleById(id: Long, listener: (Result<Article>) -> Unit) {
        // Runs the request; on an expired token error (20006 or 401) the token is
        // refreshed and the request is repeated once. Failures yield null.
        suspend fun <T : Any> load(
            call: Call<T>,
        ): T? {
            // Network failures are caught here and fall through to the error path instead of
            // leaving the coroutine.
            val response = runCatching { call.execute() }

            val result = response.getOrNull()
            if (result != null && result.isSuccessful) {
                return result.body()
            }

            // A non-2xx response throws nothing, so it is wrapped in an HttpException to read its
            // error code the same way.
            val exception = response.exceptionOrNull() ?: result?.let { HttpException(it) }
            val error = (exception as? HttpException)?.getError()
            if (error != null && (error.code == 20006 || error.code == 401)) {
                val refreshToken = UserDBHelper.refreshToken ?: ""
                val refresh = runCatching {
                    Executor.authService.refreshToken(
                        RefreshTokenParams(
                            deviceId,
                            refreshToken
                        )
                    ).execute()
                }.getOrNull()

                // A failed or thrown refresh gives up without retrying.
                if (refresh?.isSuccessful == true) {
                    val authData = refresh.body()
                    // Stores the renewed tokens before the request is repeated
                    onUI {
                        authData?.let { UserDBHelper.saveAuthData(it) }
                    }

                    // A Retrofit Call can be executed only once, so the retry runs a clone of the
                    // original call.
                    val retry = runCatching { call.clone().execute() }.getOrNull()
                    return if (retry != null && retry.isSuccessful) retry.body() else null
                }
            }

            return null
        }

        // Signed-in users load through the authenticated endpoint and get the viewed flag updated;
        // guests use the guest endpoint.
        if (UserDBHelper.hasUserData) {
            onDefault(this) {
                val article = load(Executor.articleService.getArticleBy(id))

                if (article != null) {
                    updateViewedProperty(article)
                    listener(Result.success(article))
                }
            }
        } else {
            onDefault(this) {
                val article = load(Executor.articleService.getGuestArticleBy(id))

                if (article != null) {
                    listener(Result.success(article))
                }
            }
        }
    }

}
