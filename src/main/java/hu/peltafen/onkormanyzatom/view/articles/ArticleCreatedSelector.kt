/*
 * Function object mapping an article to its created value, usable wherever an (Article) -> Long
 * selector is expected.
 */
package hu.peltafen.onkormanyzatom.view.articles

import hu.peltafen.onkormanyzatom.data.model.Article

object ArticleCreatedSelector: (Article) -> Long {

    override fun invoke(it: Article): Long {
        return it.created
    }
}
