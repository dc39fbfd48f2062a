/*
 * Fetches a category's articles by handing only its id to ArticlesDbHelper.getArticles, and must
 * be called from a coroutine or suspend function.
 */
package hu.peltafen.onkormanyzatom.view.articles

import hu.peltafen.onkormanyzatom.data.database.ArticlesDbHelper
import hu.peltafen.onkormanyzatom.data.model.Article

private val fetchArticlesLambda35: suspend (category: Article.Category) -> List<Article> =
    { ArticlesDbHelper.getArticles(it.id) }
