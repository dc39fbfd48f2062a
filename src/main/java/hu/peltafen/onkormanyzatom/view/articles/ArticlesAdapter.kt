/*
 * Lists articles in a RecyclerView, alternating two item layouts by position and animating each
 * item's image sideways. getItemViewType picks the layout, and onCreateViewHolder inflates it into
 * a generic ViewDataBinding. onBindViewHolder passes the article and its layout id to
 * ArticleViewHolder.bind, which sets the binding variable and attaches an ArticleClickListener.
 * ArticleClickAction later calls slide to move the image container back, and ArticleDiffUtil
 * decides which rows change when a new list is submitted.
 */
package hu.peltafen.onkormanyzatom.view.articles

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Article
import hu.peltafen.onkormanyzatom.data.preferences.DashboardPreferences
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.context
import hu.peltafen.onkormanyzatom.util.findViewById

class ArticlesAdapter(val listener: OnItemClickListener<Article>) : ListAdapter<Article, ArticlesAdapter.ArticleViewHolder>(ArticleDiffUtil()) {

    override fun getItemViewType(position: Int): Int {
        // Positions 0, 2, 4 get the odd layout and 1, 3, 5 the even one, so the layout id itself
        // serves as the view type and onCreateViewHolder can inflate it directly.
        return if (position % 2 == 0) R.layout.list_item_article_odd else R.layout.list_item_article_even
    }

    class ArticleViewHolder(
        val binding: ViewDataBinding,
        val listener: OnItemClickListener<Article>
        ) : RecyclerView.ViewHolder(binding.root) {

        val dp8 by lazy {
            context.resources.getDimensionPixelSize(R.dimen.select_view_padding)
        }

        fun bind(article: Article, viewType: Int) {
            binding.setVariable(6, article)

            // isPremium is true only when the stored flag is exactly true and the article has a
            // thumbnail or a headline image; a null flag, or an article with neither image, gives
            // false.
            val isPremium = if (DashboardPreferences.getIsPremiumEnabled(this.context) == true) {
                if (article.thumbnail.isNullOrEmpty() && article.headlineImage.isNullOrEmpty()) {
                    false
                } else {
                    true
                }
            } else {
                false
            }

            (binding.findViewById(R.id.container) as ConstraintLayout).setOnClickListener(ArticleClickListener(this, isPremium, viewType, article))
        }

        /**
         * Animates image_container's x from its current value to the target over 300 ms. The
         * animator listeners receive the after callback, both views and hideShadow, so the
         * callback and shadow handling are left to them.
         */
        internal fun slide(to: Float, hideShadow: Boolean, after: (() -> Unit)? = null) {
            val container = itemView.findViewById<View>(R.id.image_container)
            val shadow = itemView.findViewById<View>(R.id.shadow)
            ValueAnimator.ofFloat(container.x, to).run {
                duration = 300
                addListener(SlideAnimatorListener(after, container, shadow, hideShadow))
                addUpdateListener(SlideUpdateListener(after, container, shadow, hideShadow))
                addUpdateListener(SlideShadowUpdateListener(after, container, shadow, hideShadow))
                start()
            }
        }
    }

    /**
     * Items match by equals, while contents match only when equals also holds and every listed
     * field, the image list and the category agree as well.
     */
    class ArticleDiffUtil : DiffUtil.ItemCallback<Article>() {

        override fun areItemsTheSame(oldItem: Article, newItem: Article): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Article, newItem: Article): Boolean {
            return oldItem == newItem && oldItem.title == newItem.title
                    && oldItem.lead == newItem.lead
                    && oldItem.headlineImage == newItem.headlineImage
                    && oldItem.thumbnail == newItem.thumbnail
                    && oldItem.article == newItem.article
                    && oldItem.created == newItem.created
                    && oldItem.type == newItem.type
                    && oldItem.youtubeLink == newItem.youtubeLink
                    && oldItem.link == newItem.link
                    && areImagesTheSame(oldItem, newItem)
                    && areCategoriesTheSame(oldItem.category, newItem.category)
                    && oldItem.featured == newItem.featured
                    && oldItem.viewed == newItem.viewed
        }

        /**
         * Null and empty image lists count as equal, and when only one side is null or empty the
         * result is false. Otherwise the lists are compared by size and then element by element,
         * so [a, b] against [a, c] fails at index 1.
         */
        private fun areImagesTheSame(oldItem: Article, newItem: Article): Boolean {
            if ((oldItem.images.isNullOrEmpty())) {
                if (newItem.images.isNullOrEmpty()) {
                    // both empty
                    return true
                } else {
                    return false
                }
            }
            if ((newItem.images.isNullOrEmpty())) {
                if (oldItem.images.isNullOrEmpty()) {
                    // both empty
                } else {
                    return false
                }
            }
            // Both lists are non-empty here, because every null or empty case has already
            // returned.
            val oldPhotos = oldItem.images!!
            val newPhotos = newItem.images!!
            return if (oldPhotos.size != newPhotos.size) {
                false
            } else {
                oldPhotos.indices.all { oldPhotos[it] == newPhotos[it] }
            }
        }

        private fun areCategoriesTheSame(oldItem: Article.Category, newItem: Article.Category): Boolean {
            return oldItem == newItem
            && oldItem.id == newItem.id
            && oldItem.name == newItem.name
            && oldItem.backgroundColor == newItem.backgroundColor
            && oldItem.textColor == newItem.textColor
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ViewDataBinding = when (viewType) {
            R.layout.list_item_article_even -> {
                // even elements ('1, 3, ...') this is element index, so we look for odd indexed elements
                DataBindingUtil.inflate(
                    layoutInflater,
                    viewType,
                    parent,
                    false
                )
            }
            R.layout.list_item_article_odd -> {
                // odd elements ('2, 4, ...') this is element index, so we look for even indexed elements
                DataBindingUtil.inflate(
                    layoutInflater,
                    viewType,
                    parent,
                    false
                )
            }
            else -> throw IllegalArgumentException("not defined holder type")
        }
        // The holder keeps the adapter's listener so the click path can report the chosen article
        // without a reference back to the adapter.
        return ArticleViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, getItemViewType(position))
    }
}
