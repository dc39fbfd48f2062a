/*
 * Wraps one category's article lookup as a callable, copyable object.
 */
package hu.peltafen.onkormanyzatom.view.articles

import hu.peltafen.onkormanyzatom.data.database.ArticlesDbHelper
import hu.peltafen.onkormanyzatom.data.model.Article
import kotlinx.coroutines.CoroutineScope

// Loads the stored articles of the given category.
internal class FetchArticlesLambda25(
  private val parent: Any,
  private val scope: CoroutineScope,
  private val category: Article.Category,
) {
  /**
   * Reads only category.id; callers must cast the Any result.
   */
  public operator fun invoke(): Any = ArticlesDbHelper.getArticles(category.id)

  /**
   * The copy shares the same parent, scope and category references.
   */
  public fun create(): FetchArticlesLambda25 = FetchArticlesLambda25(parent, scope, category)
}
