/*
 * Retrofit interface for the article REST endpoints under api/v2.4: paged lists, categories,
 * single articles and a PUT that updates an article's viewed property, with the list and
 * single-article reads also offered in a /guest form. Paging uses from and limit, and Retrofit
 * leaves a null categoryId out of the query, so no categoryId parameter is sent then.
 */
package hu.peltafen.onkormanyzatom.data.service

import hu.peltafen.onkormanyzatom.data.model.Article
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ArticleService {

    @GET("api/v2.4/articles")
    fun getAllArticles(
        @Query("from") from: Long,
        @Query("limit") limit: Int,
        @Query("categoryId") categoryId: Int?
    ): Call<List<Article>>

    @GET("api/v2.4/articles/categories")
    fun getArticleCategories(): Call<List<Article.Category>>

    @GET("api/v2.4/articles/{id}")
    fun getArticleBy(@Path("id") id: Long): Call<Article>

    /**
     * Call<Void> means no reply body is parsed; only the HTTP status tells the caller the outcome.
     */
    @PUT("api/v2.4/articles/{id}")
    fun updateViewedProperty(@Path("id") id: Long, @Body property: UpdateViewedProperty): Call<Void>

    @GET("api/v2.4/articles/guest")
    fun getAllGuestArticles(
        @Query("from") from: Long,
        @Query("limit") limit: Int,
        @Query("categoryId") categoryId: Int?
    ): Call<List<Article>>

    @GET("api/v2.4/articles/{id}/guest")
    fun getGuestArticleBy(@Path("id") id: Long): Call<Article>
}
