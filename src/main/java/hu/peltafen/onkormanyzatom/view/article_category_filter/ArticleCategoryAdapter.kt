/*
 * Uses two row types, chosen per item. The layout resource id itself serves as the view type, so
 * onCreateViewHolder inflates viewType directly. CategoryViewHolder holds a generic
 * ViewDataBinding and branches on its concrete class: the category binding receives the category,
 * while the "all" layout gets a label built in code. Selection is shown through isPressed,
 * compared with selectedCategory at bind time, so changing selectedCategory redraws nothing until
 * rows are bound again.
 */
package hu.peltafen.onkormanyzatom.view.article_category_filter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Article
import hu.peltafen.onkormanyzatom.databinding.ListItemArticleCategoryBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.getInflater

/**
 * Article.Category.ALL gets its own row; every other category is shown in its own colours. The
 * selected row is shown pressed.
 */
class ArticleCategoryAdapter(var selectedCategory: Article.Category, val listener: OnItemClickListener<Article.Category>) :
    ListAdapter<Article.Category, ArticleCategoryAdapter.CategoryViewHolder>(CategoryDiffUtil()) {

    /**
     * For example, ALL maps to list_item_article_category_all and every other category maps to
     * list_item_article_category.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position) == Article.Category.ALL) R.layout.list_item_article_category_all
        else R.layout.list_item_article_category

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder =
        CategoryViewHolder(DataBindingUtil.inflate(parent.getInflater(), viewType, parent, false))

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = getItem(position)
        // The click handler is replaced on every bind, so it always reports the category now at
        // this position.
        holder.bind(item, item == selectedCategory)
        holder.itemView.setOnClickListener { listener.onItemClick(item) }
    }

    class CategoryViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(category: Article.Category, selected: Boolean) {
            if (binding is ListItemArticleCategoryBinding) {
                binding.setCategory(category)
                binding.root.isPressed = selected
            } else {
                // The "all" row's layout is an empty frame, so its label is added here once.
                val root = binding.root as FrameLayout
                // On a rebind, the label made on the first bind is found as the frame's first
                // child and reused; only a fresh holder creates one.
                val label = root.getChildAt(0) as? TextView ?: TextView(root.context).also {
                    it.setText(R.string.article_category_all)
                    it.gravity = Gravity.CENTER_VERTICAL
                    val padding = root.resources.getDimensionPixelSize(R.dimen.dp_8)
                    it.setPadding(padding, padding, padding, padding)
                    root.addView(it)
                }
                label.isPressed = selected
            }
            binding.executePendingBindings()
        }
    }

    private class CategoryDiffUtil : DiffUtil.ItemCallback<Article.Category>() {

        override fun areItemsTheSame(oldItem: Article.Category, newItem: Article.Category) = oldItem == newItem

        /**
         * Besides equality, the name and both colours must match, so a change in any of them
         * rebinds the row.
         */
        override fun areContentsTheSame(oldItem: Article.Category, newItem: Article.Category) =
            oldItem == newItem && oldItem.name == newItem.name
                    && oldItem.textColor == newItem.textColor
                    && oldItem.backgroundColor == newItem.backgroundColor
    }
}
