/*
 * Hands the given article list unchanged to ArticlesDbHelper.updateArticles, so it must be called
 * from a coroutine.
 */
package hu.peltafen.onkormanyzatom.view.articles

import hu.peltafen.onkormanyzatom.data.database.ArticlesDbHelper
import hu.peltafen.onkormanyzatom.data.model.Article

internal suspend fun articlesDbUpdate(articles: List<Article>) {
    ArticlesDbHelper.updateArticles(articles)
}
