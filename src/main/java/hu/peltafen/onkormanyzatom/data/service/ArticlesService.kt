package hu.peltafen.onkormanyzatom.data.service

import hu.peltafen.onkormanyzatom.data.model.Article
import hu.peltafen.onkormanyzatom.data.model.ResultInfo
import retrofit2.HttpException

/**
 * A page of articles for guests.
 */
object ArticlesService {

    fun getArticles(paging: DatePaging, categoryId: Int?): ResultInfo<List<Article>> =
        runCatching {
            Executor.articleService.getAllGuestArticles(paging.from, paging.limit, categoryId).execute()
        }.fold(
            { if (it.isSuccessful) ResultInfo.success(it.body().orEmpty()) else ResultInfo.failure(HttpException(it)) },
            { ResultInfo.failure(it) }
        )
}
