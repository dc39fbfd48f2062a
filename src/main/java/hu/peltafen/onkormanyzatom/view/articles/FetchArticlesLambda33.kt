/*
 * Fetches a category's articles by passing only its id to ArticlesDbHelper.getArticles, and can be
 * called only from coroutines.
 */
package hu.peltafen.onkormanyzatom.view.articles

import hu.peltafen.onkormanyzatom.data.database.ArticlesDbHelper
import hu.peltafen.onkormanyzatom.data.model.Article

private val fetchArticlesLambda33: suspend (category: Article.Category) -> List<Article> =
    { ArticlesDbHelper.getArticles(it.id) }
