/*
 * Suspends while ArticlesDbHelper.getArticles runs for the category's id, then returns that result
 * without changing it.
 */
package hu.peltafen.onkormanyzatom.view.articles

import hu.peltafen.onkormanyzatom.data.database.ArticlesDbHelper
import hu.peltafen.onkormanyzatom.data.model.Article

internal suspend fun categoryArticlesLoad13(category: Article.Category) = ArticlesDbHelper.getArticles(category.id)
