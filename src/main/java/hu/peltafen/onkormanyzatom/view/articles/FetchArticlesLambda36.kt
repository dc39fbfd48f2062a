/*
 * Maps an article category to ArticlesDbHelper.getArticles(category.id), so only the id decides
 * the result, and it is invoked only from suspend code.
 */
package hu.peltafen.onkormanyzatom.view.articles

import hu.peltafen.onkormanyzatom.data.database.ArticlesDbHelper
import hu.peltafen.onkormanyzatom.data.model.Article

private val fetchArticlesLambda36: suspend (category: Article.Category) -> List<Article> =
    { ArticlesDbHelper.getArticles(it.id) }
