/*
 * Suspending wrapper that hands the given category list, possibly null, straight to
 * ArticlesDbHelper.updateAllCategories.
 */
package hu.peltafen.onkormanyzatom.view.articles

import hu.peltafen.onkormanyzatom.data.database.ArticlesDbHelper
import hu.peltafen.onkormanyzatom.data.model.Article

suspend fun updateCategoriesDb(categories: List<Article.Category>?) {
    ArticlesDbHelper.updateAllCategories(categories)
}
