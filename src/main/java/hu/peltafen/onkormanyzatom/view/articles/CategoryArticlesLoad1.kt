/*
 * Looks up articles by the category's id through ArticlesDbHelper.getArticles and returns that
 * call's result unchanged.
 */
package hu.peltafen.onkormanyzatom.view.articles

import hu.peltafen.onkormanyzatom.data.database.ArticlesDbHelper
import hu.peltafen.onkormanyzatom.data.model.Article

internal suspend fun categoryArticlesLoad1(category: Article.Category) = ArticlesDbHelper.getArticles(category.id)
