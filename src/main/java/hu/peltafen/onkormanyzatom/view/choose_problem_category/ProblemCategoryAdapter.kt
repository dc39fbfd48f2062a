/*
 * A RecyclerView list adapter for problem categories that marks at most one row as selected,
 * tracked by position in selected. A click handler on each row updates selected, asks for the old
 * and new rows to be rebound, and then reports the item to the listener. bind restyles a row as
 * selected or unselected on every bind. The item diffing relies on ProblemCategory equality.
 */
package hu.peltafen.onkormanyzatom.view.choose_problem_category

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.ProblemCategory
import hu.peltafen.onkormanyzatom.databinding.ListItemProblemCategoryBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.getInflater

class ProblemCategoryAdapter(
    val listener: OnItemClickListener<ProblemCategory>
) : ListAdapter<ProblemCategory, ProblemCategoryAdapter.CategoryHolder>(CategoryDiffUtil()) {

    /**
     * Adapter position of the highlighted row, with -1 meaning none. It is kept when a new list is
     * submitted, so whichever item then sits at that position is highlighted.
     */
    var selected = -1

    class CategoryHolder(val binding: ListItemProblemCategoryBinding) : RecyclerView.ViewHolder(binding.root) {

        val context = binding.root.context

        val dp8 by lazy {
            context.resources.getDimensionPixelSize(R.dimen.select_view_padding)
        }

        /**
         * Both the background and the text colour are set on every call because holders are
         * recycled. A holder last used for the selected row would otherwise keep its highlight.
         */
        fun bind(problemCategory: ProblemCategory, selected: Boolean) {
            binding.problemCategory = problemCategory

            binding.mainContainer.background = if (selected)
                ContextCompat.getDrawable(context, R.drawable.problem_category_bg_selected)
            else
                ContextCompat.getDrawable(context, R.drawable.problem_category_bg_unselected)

            binding.categoryName.setTextColor(
                if (selected)
                    ContextCompat.getColor(context, R.color.selected_text_color)
                else
                    ContextCompat.getColor(context, R.color.unselected_text_color)
            )
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CategoryHolder(
        DataBindingUtil.inflate(parent.getInflater(), R.layout.list_item_problem_category, parent, false)
    )

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        val item = getItem(position)
        // The position is read at click time. The old row is redrawn first, then the new one,
        // then the listener is told.
        holder.itemView.setOnClickListener {
            // Read on click instead of capturing position, which may be stale after inserts or
            // moves. NO_POSITION means the row is being removed or not yet laid out.
            val clicked = holder.adapterPosition
            if (clicked == RecyclerView.NO_POSITION) return@setOnClickListener
            val previousSelected = selected
            selected = clicked
            // Example: selected is 2 and row 5 is tapped. Rows 2 and 5 are rebound, and only row 5
            // gets position == selected. Tapping row 5 again rebinds it twice and it stays
            // selected.
            if (previousSelected != -1) notifyItemChanged(previousSelected)
            notifyItemChanged(selected)
            listener.onItemClick(getItem(clicked))
        }
        holder.bind(item, position == selected)
    }

    private class CategoryDiffUtil : DiffUtil.ItemCallback<ProblemCategory>() {
        /**
         * Identity uses full equality, so an item whose equality changes is treated as a removed
         * item and a new one, not as an updated row.
         */
        override fun areItemsTheSame(oldItem: ProblemCategory, newItem: ProblemCategory) = oldItem == newItem

        override fun areContentsTheSame(oldItem: ProblemCategory, newItem: ProblemCategory) = oldItem == newItem && oldItem.name == newItem.name
    }
}
