/*
 * Holds the article list screen's state: a per-category cache of loaded articles and paging
 * configs, the selected category and the category list, all exposed through LiveData. Choosing a
 * category either republishes its cached list or calls fetchArticles, which builds date or
 * category paging parameters from that category's config and hands them to fetchArticlesRequest on
 * a background coroutine. Categories are read from the local database first and refreshed from the
 * service on first access. getArticleById and updateViewedProperty each refresh the token and
 * retry once on an expired-token error, and the viewed flag is written into the shown list and the
 * cached lists.
 */
package hu.peltafen.onkormanyzatom.view.articles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.database.ArticlesDbHelper
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.Article
import hu.peltafen.onkormanyzatom.data.model.ResultInfo
import hu.peltafen.onkormanyzatom.data.model.continueWithError
import hu.peltafen.onkormanyzatom.data.service.CategoryPaging
import hu.peltafen.onkormanyzatom.data.service.DatePaging
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.RefreshTokenParams
import hu.peltafen.onkormanyzatom.data.service.UpdateViewedProperty
import hu.peltafen.onkormanyzatom.util.DatePagingConfig
import hu.peltafen.onkormanyzatom.util.cancelChildren
import hu.peltafen.onkormanyzatom.util.deviceId
import hu.peltafen.onkormanyzatom.util.getError
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import retrofit2.Call
import retrofit2.HttpException

class ArticlesViewModel : ViewModel() {

    /**
     * Called by the selectedCategory setter after the new category is stored and before its
     * articles are republished or fetched.
     */
    interface CategoryListener {
        fun onCategorySelect()
    }

    var listener: CategoryListener? = null

    /**
     * Loaded articles per category; a missing key means the category has not been fetched since
     * creation or the last reset, which makes the selectedCategory setter call fetchArticles.
     */
    internal val articlesMap = HashMap<Article.Category, List<Article>>()
    /**
     * One paging cursor per category, created on the first fetchArticles for it and dropped by
     * reset, so each category pages on its own.
     */
    internal val pagingConfigsMap = HashMap<Article.Category, DatePagingConfig<Article>>()

    private val pagingConfig: DatePagingConfig<Article>?
        get() = pagingConfigsMap[selectedCategory]

    /**
     * True while the selected category has no paging config yet, for example before its first
     * fetch, so callers may still ask for a page.
     */
    val hasMoreItems: Boolean
        get() = pagingConfig?.let { it.hasMoreItems } ?: true

    /**
     * Written here by the selectedCategory setter and updateViewedProperty, and exposed read-only
     * as articles.
     */
    internal val articlesLazy by lazy { MutableLiveData<ResultInfo<List<Article>>>() }

    val articles: LiveData<ResultInfo<List<Article>>>
        get() = articlesLazy

    /**
     * The first access starts fetchCategories(), so categories load only once something reads
     * them. Until they arrive the stored categories are shown.
     */
    private val categoriesLazy by lazy {
        MutableLiveData<ResultInfo<List<Article.Category>>>().also {
            it.value = ResultInfo(ArticlesDbHelper.getArticleCategories())
            fetchCategories()
        }
    }
    val categories: LiveData<ResultInfo<List<Article.Category>>>
        get() = categoriesLazy

    /**
     * Starts at ALL, so the getter's non-null assertion holds unless null is written into this
     * LiveData.
     */
    private val selectedCategoryLiveDataLazy by lazy { MutableLiveData<Article.Category>(Article.Category.ALL) }
    /**
     * Must be a valid category, ensure that!
     */
    internal var selectedCategory: Article.Category
        get() = selectedCategoryLiveDataLazy.value!!
        set(category) {
            selectedCategoryLiveDataLazy.value = category
            listener?.onCategorySelect()
            // A category seen before is republished from the cache without a request; for example,
            // switching ALL to X and back to ALL fetches X once and serves ALL from articlesMap,
            // provided ALL was loaded earlier.
            if (articlesMap[selectedCategory] == null) {
                fetchArticles()
            } else {
                articlesLazy.value = ResultInfo(articlesMap[selectedCategory]!!)
            }
        }

    /**
     * Read-only view of the selected category for observers.
     */
    val selectedCategory_2: LiveData<Article.Category>
        get() = selectedCategoryLiveDataLazy

    fun reset() {
        // Clearing both maps makes every category look unfetched, so this fetch starts from a new
        // paging config and later category switches load again too.
        articlesMap.clear()
        pagingConfigsMap.clear()

        fetchArticles()
    }

    fun fetchArticles() {
        cancelChildren()

        // Reuses the category's cursor so repeated calls continue paging; the first call for a
        // category creates it with ArticleCreatedSelector and stores it under that category.
        val pagingConfig = pagingConfig ?: DatePagingConfig<Article>(ArticleCreatedSelector).also {
            pagingConfigsMap[selectedCategory] = it
        }

        /** Getting articles using dates to help pagination.
            Without a category filter when the All category is selected.  */
        val isAllSelected = selectedCategory == Article.Category.ALL
        // For ALL, categoryId is null and only date paging (key and limit) is sent; any other
        // category sends CategoryPaging, which adds the category id.
        val categoryId = if (isAllSelected) null else selectedCategory.id
        val queryParams = if (isAllSelected) {
            DatePaging(pagingConfig.key, pagingConfig.limit)
        } else {
            CategoryPaging(
                selectedCategory.id, pagingConfig.key, pagingConfig.limit
            )
        }
        // fetchArticlesRequest serves users with stored data from the signed-in endpoint and
        // guests from the guest one, and posts the merged pages.
        onDefault {
            fetchArticlesRequest(this@ArticlesViewModel, queryParams, categoryId)
        }
    }

    fun getArticleById(id: Long, listener: (Result<Article>) -> Unit) {
        // Runs the request; on an expired token error (20006 or 401) the token is
        // refreshed and the request is repeated once. Failures yield null.
        suspend fun <T : Any> load(
            call: Call<T>,
        ): T? {
            // Transport errors are caught here instead of thrown, so the caller only ever sees a
            // null.
            val response = runCatching { call.execute() }

            val result = response.getOrNull()
            if (result != null && result.isSuccessful) {
                return result.body()
            }

            // A thrown exception takes priority; an unsuccessful response is wrapped in an
            // HttpException so getError can be applied to it.
            val exception = response.exceptionOrNull() ?: result?.let { HttpException(it) }
            val error = (exception as? HttpException)?.getError()
            if (error != null && (error.code == 20006 || error.code == 401)) {
                // With no stored refresh token the refresh request is still sent, and its own
                // failure is caught by runCatching.
                val refreshToken = UserDBHelper.refreshToken ?: ""
                val refresh = runCatching {
                    Executor.authService.refreshToken(
                        RefreshTokenParams(
                            deviceId,
                            refreshToken
                        )
                    ).execute()
                }.getOrNull()

                if (refresh?.isSuccessful == true) {
                    val authData = refresh.body()
                    // Stores the renewed tokens before the request is repeated
                    onUI {
                        authData?.let { UserDBHelper.saveAuthData(it) }
                    }

                    // A Retrofit call can be executed only once, so the retry runs a clone of the
                    // original; a second failure is not retried again.
                    val retry = runCatching { call.clone().execute() }.getOrNull()
                    return if (retry != null && retry.isSuccessful) retry.body() else null
                }
            }

            return null
        }

        // Signed-in users use getArticleBy and have the article marked viewed; guests use
        // getGuestArticleBy and only receive the result.
        if (UserDBHelper.hasUserData) {
            onDefault(this) {
                val article = load(Executor.articleService.getArticleBy(id))

                // A null body is reported as a failure too, and in both cases the listener is
                // invoked inside onUI.
                if (article != null) {
                    onUI {
                        updateViewedProperty(article)
                        listener(Result.success(article))
                    }
                } else {
                    onUI { listener(Result.failure(IllegalStateException("Article could not be loaded"))) }
                }
            }
        } else {
            onDefault(this) {
                val article = load(Executor.articleService.getGuestArticleBy(id))

                if (article != null) {
                    onUI { listener(Result.success(article)) }
                } else {
                    onUI { listener(Result.failure(IllegalStateException("Article could not be loaded"))) }
                }
            }
        }
    }

    fun updateViewedProperty(item: Article) {
        // Only runs for articles whose viewed flag equals false. The request runs in the
        // background while the lists below are updated right away, without waiting for its result.
        if(item.viewed == false) {
            onDefault {
                val call = Executor.articleService.updateViewedProperty(item.id, UpdateViewedProperty(true))

                // Marks the article as viewed when the request succeeded
                val onResult: (Result<Void?>) -> Unit = { result ->
                    if (result.isSuccess) {
                        item.viewed = true
                    }
                }

                // Executes a request; an unsuccessful response becomes an HttpException failure
                fun <T> executeCall(request: Call<T>): Result<T?> {
                    // execute throws on transport failure; that exception is returned as the
                    // failure instead.
                    val response = runCatching { request.execute() }.getOrElse { return Result.failure(it) }
                    return if (response.isSuccessful) {
                        Result.success(response.body())
                    } else {
                        Result.failure(HttpException(response))
                    }
                }

                val result = executeCall(call)
                // error is null on success, for failures that are not HttpException such as
                // network errors, and whenever getError yields nothing; all of these go to
                // onResult, which only acts on success.
                val error = (result.exceptionOrNull() as? HttpException)?.getError()

                if(error == null) {
                    onResult(result)
                } else if(error.code != 20006 && error.code != 401) {
                    // Other error codes end the attempt without a token refresh.
                    onResult(Result.failure(error))
                } else {
                    //Refresh token
                    val params = RefreshTokenParams(deviceId, UserDBHelper.getRefreshToken() ?: "")
                    // Reached only for codes 20006 and 401. A failed refresh reports the original
                    // error; a successful one stores the tokens and retries once with a clone,
                    // since the executed call cannot run again.
                    val refreshResult = executeCall(Executor.authService.refreshToken(params))
                    if(refreshResult.isSuccess) {
                        onUI {
                            // Store the refreshed tokens
                            refreshResult.getOrNull()?.let { UserDBHelper.saveAuthData(it) }
                        }
                    }
                    if(refreshResult.isFailure) {
                        onResult(Result.failure(error))
                    } else {
                        // Retry the original request with a fresh copy of the call
                        onResult(executeCall(call.clone()))
                    }
                }
            }

            // The list currently shown is republished with the matching article copied as viewed.
            // Matching uses ==, so in a list of 20 the entry equal to item becomes viewed and the
            // other 19 stay as they are.
            articlesLazy.value?.result?.let { articlesVal ->
                articlesLazy.postValue(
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

            // If the category has no list, nothing is stored under it.
            val allList = ArrayList<Article>()
            articlesMap[item.category]?.forEach {article ->
                if(item == article) {
                    allList.add(article.copy(viewed = true))
                } else {
                    allList.add(article)
                }
            }
            if (articlesMap.containsKey(item.category)) articlesMap[item.category] = allList

            // The article is also cached under ALL, so that list gets the same update and a later
            // switch to ALL through the selectedCategory setter shows it as viewed.
            val basicList = ArrayList<Article>()
            articlesMap[Article.Category.ALL]?.forEach {article ->
                if(item == article) {
                    basicList.add(article.copy(viewed = true))
                } else {
                    basicList.add(article)
                }
            }
            if (articlesMap.containsKey(Article.Category.ALL)) articlesMap[Article.Category.ALL] = basicList
        }
    }

    //fetches categories
    fun fetchCategories() {
        onDefault {
            // Creating the call is not guarded, only its execution
            val call = Executor.articleService.getArticleCategories()
            // Errors from execute are posted and end the coroutine through the elvis return;
            // getOrNull yields null only on failure.
            val response = runCatching {
                call.execute()
            }.onFailure {
                postCategoryError(it)
            }.getOrNull() ?: return@onDefault

            // A non-2xx response becomes an HttpException so it is reported the same way as a
            // transport error.
            if (!response.isSuccessful) {
                postCategoryError(HttpException(response))
                return@onDefault
            }

            // A successful response with a null body is still passed on; updateCategories then
            // skips the database write but posts a result holding a null list.
            updateCategories(response.body())
        }
    }

    // Falls back to the cached categories when nothing has been loaded yet
    private fun postCategoryError(e: Throwable) {
        // Otherwise the list already shown is passed, together with the error, to
        // continueWithError.
        if (categoriesLazy.value?.result.isNullOrEmpty()) {
            categoriesLazy.postValue(ResultInfo(ArticlesDbHelper.getArticleCategories(), e))
        } else {
            categoriesLazy.postValue(categoriesLazy.value!!.continueWithError(e))
        }
    }

    /**
     * Needs the caller's CoroutineScope, which the onDefault block in fetchCategories supplies.
     * The database write starts on the main dispatcher, the new list is posted without waiting for
     * it, and join then suspends until the write finishes.
     */
    private suspend fun CoroutineScope.updateCategories(list: List<Article.Category>?) {
        async(Dispatchers.Main) {
            list?.let { ArticlesDbHelper.updateArticleCategories(it) }
        }.let {
            categoriesLazy.postValue(ResultInfo(list))
            it.join()
        }
    }
}
