/*
 * Passes the category's id, and nothing else from it, to ArticlesDbHelper.getArticles, and returns
 * that list as it is, from a suspend context.
 */
package hu.peltafen.onkormanyzatom.view.articles

import hu.peltafen.onkormanyzatom.data.database.ArticlesDbHelper
import hu.peltafen.onkormanyzatom.data.model.Article

private val fetchArticlesLambda34: suspend (category: Article.Category) -> List<Article> =
    { ArticlesDbHelper.getArticles(it.id) }
