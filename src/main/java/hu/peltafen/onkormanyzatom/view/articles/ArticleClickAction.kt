/*
 * Runs an article click by notifying the listener, then sliding the item's image back 300 ms later
 * with its shadow kept visible.
 */
package hu.peltafen.onkormanyzatom.view.articles

import android.os.Handler
import android.view.View
import hu.peltafen.onkormanyzatom.R

internal class ArticleClickAction(private val click: ArticleClickListener, private val view: View, private val image: View) : () -> Unit {

    override fun invoke() {
        click.holder.listener.onItemClick(click.article)

        // slide the image back into its resting position after a short delay
        Handler().postDelayed({
            click.holder.slide(
                to = when {
                    // Odd-layout items rest at the left padding and others at the right edge, e.g.
                    // width 1080, right padding 16 and image 300 give 764.
                    click.viewType == R.layout.list_item_article_odd -> view.paddingLeft.toFloat()
                    else -> view.width.toFloat() - view.paddingRight - image.width
                },
                hideShadow = false
            )
        }, 300L)
    }
}
