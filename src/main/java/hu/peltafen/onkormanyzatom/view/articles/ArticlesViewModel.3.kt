package hu.peltafen.onkormanyzatom.view.articles

import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.Article
import hu.peltafen.onkormanyzatom.data.model.ResultInfo
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.RefreshTokenParams
import hu.peltafen.onkormanyzatom.data.service.UpdateViewdProperty
import hu.peltafen.onkormanyzatom.util.deviceId
import hu.peltafen.onkormanyzatom.util.getError
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import retrofit2.Call
import retrofit2.HttpException

class ArticlesViewModel : ViewModel() {
    val articlesMap = HashMap<Article.Category, List<Article>>()

    fun updateViewedProperty(item: Article) {
        // Only articles whose viewed is false go on; viewed articles send no request and leave the
        // lists unchanged.
        if(item.viewed == false) {
            onDefault {
                val call = Executor.articleService.updateViewedProperty(item.id, UpdateViewdProperty(true))

                // Marks the article as viewed when the request returned a body
                val onResult: (Result<Void?>) -> Unit = { result ->
                    if (result.getOrNull() != null) {
                        item.viewed = true
                    }
                }

                // Executes a request; an unsuccessful response becomes an HttpException failure
                fun <T> executeCall(request: Call<T>): Result<T?> {
                    // A thrown I/O error becomes a failure, so the caller never has to catch.
                    val response = runCatching { request.execute() }.getOrElse { return Result.failure(it) }
                    return if (response.isSuccessful) {
                        Result.success(response.body())
                    } else {
                        Result.failure(HttpException(response))
                    }
                }

                val result = executeCall(call)
                // Only HTTP error responses give a parsed error; a network failure leaves it null
                // and reaches onResult as a failure, which changes nothing.
                val error = (result.exceptionOrNull() as? HttpException)?.getError()

                if(error == null) {
                    onResult(result)
                } else if(error.code != 20006 && error.code != 401) {
                    onResult(Result.failure(error))
                } else {
                    //Refresh token
                    val params = RefreshTokenParams(deviceId, UserDBHelper.getRefreshToken() ?: "")
                    // With no stored refresh token, an empty string is sent.
                    val refreshResult = executeCall(Executor.authService.refreshToken(params))
                    if(refreshResult.isSuccess) {
                        onUI {
                            // Store the refreshed tokens
                            refreshResult.getOrNull()?.let { UserDBHelper.saveAuthData(it) }
                        }
                    }
                    // Retrofit calls run only once, so the retry uses a clone.
                    if(refreshResult.isFailure) {
                        onResult(Result.failure(error))
                    } else {
                        // Retry the original request with a fresh copy of the call
                        onResult(executeCall(call.clone()))
                    }
                }
            }

            // The lists below are updated at once, without waiting for the request above.
            getArticles_2().value?.result?.let { articlesVal ->
                getArticles_2().postValue(
                    ResultInfo.success(
                        articlesVal.map {
                            if(item == it) {
                                it.copy(viewed = true)
                            } else {
                                it
                            }
                        }
                    )
                )
            }

            // If the category has no list, an empty list is stored under it.
            val allList = ArrayList<Article>()
            articlesMap[item.category]?.forEach {article ->
                if(item == article) {
                    allList.add(article.copy(viewed = true))
                } else {
                    allList.add(article)
                }
            }
            articlesMap[item.category] = allList

            val basicList = ArrayList<Article>()
            articlesMap[Article.Category.ALL]?.forEach {article ->
                if(item == article) {
                    basicList.add(article.copy(viewed = true))
                } else {
                    basicList.add(article)
                }
            }
            articlesMap[Article.Category.ALL] = basicList
        }
    }
}
