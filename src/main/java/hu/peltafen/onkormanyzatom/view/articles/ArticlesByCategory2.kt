/*
 * Fetches the articles of one fixed category whenever the instance is called like a function.
 */
package hu.peltafen.onkormanyzatom.view.articles

import hu.peltafen.onkormanyzatom.data.database.ArticlesDbHelper
import hu.peltafen.onkormanyzatom.data.model.Article
import kotlinx.coroutines.CoroutineScope

private class ArticlesByCategory2(
    private val owner: ArticlesViewModel,
    private val scope: CoroutineScope,
    private val category: Article.Category
) {
    /**
     * Only category.id is passed to ArticlesDbHelper.getArticles, and because this is suspend,
     * callers must be in a coroutine or another suspend function.
     */
    suspend operator fun invoke() = ArticlesDbHelper.getArticles(category.id)
}
