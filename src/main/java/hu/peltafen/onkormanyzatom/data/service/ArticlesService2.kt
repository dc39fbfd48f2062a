package hu.peltafen.onkormanyzatom.data.service

import hu.peltafen.onkormanyzatom.data.model.Article
import hu.peltafen.onkormanyzatom.data.model.ResultInfo

/**
 * A page of articles for a signed-in user; an expired token is refreshed and the page asked for
 * once more.
 */
object ArticlesService2 {

    suspend fun getArticles(paging: DatePaging, categoryId: Int?): ResultInfo<List<Article>> =
        executeWithRefresh(Executor.articleService.getAllArticles(paging.from, paging.limit, categoryId)).fold(
            { ResultInfo.success(it.orEmpty()) },
            { ResultInfo.failure(it) }
        )
}
