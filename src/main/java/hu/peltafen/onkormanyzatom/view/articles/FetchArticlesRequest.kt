/*
 * Fetches one page of articles from the server, using the user endpoint when user data is stored
 * and the guest endpoint otherwise. On success the page is merged into the view model's
 * per-category list, the paging config is updated, and the database write runs in a parallel job
 * that is joined before returning. On an HTTP error or a thrown exception, the in-memory list is
 * posted with the error, or the database copy if that list is empty. Results are posted to
 * articlesLazy only while that category is still the selected one.
 */
package hu.peltafen.onkormanyzatom.view.articles

import hu.peltafen.onkormanyzatom.data.database.ArticlesDbHelper
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.ResultInfo
import hu.peltafen.onkormanyzatom.data.service.DatePaging
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.util.onUI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import retrofit2.HttpException

suspend fun CoroutineScope.fetchArticlesRequest(
    vm: ArticlesViewModel,
    paging: DatePaging,
    categoryId: Int?
) {
    // Captured once so results stay keyed to this category even if the selection changes while the
    // request runs.
    val category = vm.selectedCategory

    val request = if (UserDBHelper.hasUserData) {
        Executor.articleService.getAllArticles(paging.from, paging.limit, categoryId)
    } else {
        Executor.articleService.getAllGuestArticles(paging.from, paging.limit, categoryId)
    }
    runCatching { request.execute() }.onSuccess { response ->
        if (response.isSuccessful) {
            val articleList = response.body()!!

            val dbUpdateJob = async(Dispatchers.Main) {
                onUI { ArticlesDbHelper.addArticles(articleList) }
            }

            // distinct keeps the first occurrence in order, so a cached [a, b] plus a page [b, c]
            // becomes [a, b, c].
            vm.articlesMap[category] =
                (vm.articlesMap[category].orEmpty() + articleList).distinct()
            vm.pagingConfigsMap[category]!!.onUpdate(articleList)

            if (category == vm.selectedCategory) {
                val articles = vm.articlesMap[category]
                vm.articlesLazy.postValue(ResultInfo(articles!!))
            }
            dbUpdateJob.join()
        } else {

            val httpException = HttpException(response)

            // Nothing loaded for this category yet, so fall back to the cached articles
            if (vm.articlesMap[category].isNullOrEmpty()) {
                val articleList = onUI { ArticlesDbHelper.getArticles(category.id) }

                if (category == vm.selectedCategory) {
                    vm.articlesLazy.postValue(ResultInfo(articleList, false, httpException))
                }
            } else {
                if (category == vm.selectedCategory) {
                    vm.articlesLazy.postValue(ResultInfo(vm.articlesMap[category]!!, false, httpException))
                }
            }
        }
    }.onFailure {

        // Same fallback as the HTTP error branch, but carrying the thrown exception, such as an
        // I/O failure from execute.
        if (vm.articlesMap[category].isNullOrEmpty()) {
            val articleList = onUI { ArticlesDbHelper.getArticles(category.id) }

            if (category == vm.selectedCategory) {
                vm.articlesLazy.postValue(ResultInfo(articleList, false, it))
            }
        } else {
            if (category == vm.selectedCategory) {
                vm.articlesLazy.postValue(ResultInfo(vm.articlesMap[category]!!, false, it))
            }
        }
    }
}
