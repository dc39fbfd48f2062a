package hu.peltafen.onkormanyzatom.view.articles

import android.view.View
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Article

/**
 * A plain item opens at once. A premium item first slides its image to the other side of the card;
 * ArticleClickAction then opens it and slides the image back.
 */
internal class ArticleClickListener(
    val holder: ArticlesAdapter.ArticleViewHolder,
    private val isPremium: Boolean,
    val viewType: Int,
    val article: Article
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (!isPremium) {
            holder.listener.onItemClick(article)
            return
        }
        val image = holder.itemView.findViewById<View>(R.id.image_container)
        holder.slide(
            to = when (viewType) {
                // The odd layout rests the image on the left, so it slides to the right, and back.
                R.layout.list_item_article_odd -> view.width.toFloat() - view.paddingRight - image.width
                else -> view.paddingLeft.toFloat()
            },
            hideShadow = true,
            after = ArticleClickAction(this, view, image)
        )
    }
}
