/*
 * Lists city card categories as selectable rows and keeps one of them selected by its id.
 * selectedId holds the chosen category, and selected holds the row position last seen bound with
 * that id, so a click can refresh both the old row and the new one. Each bind shows fixed text for
 * the TYPE_ALL and TYPE_FAVORITE categories and the category's own name otherwise.
 */
package hu.peltafen.onkormanyzatom.view.smart_map_filter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.CityCardCategory
import hu.peltafen.onkormanyzatom.databinding.ListItemCityCardCategoryBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.getContext
import hu.peltafen.onkormanyzatom.util.getInflater

class CityCardCategoryAdapter(
    var selectedId: Long,
    val listener: OnItemClickListener<CityCardCategory>
) :
    ListAdapter<CityCardCategory, CityCardCategoryAdapter.CategoryHolder>(
        CityCardCategoryDiffUtil()
    ) {

    // Position of the selected category, recorded while binding
    var selected: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder =
        CategoryHolder(
            DataBindingUtil.inflate(
                parent.getInflater(),
                R.layout.list_item_city_card_category,
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        val item = getItem(position)

        // On click, selectedId changes before the rebinds run, so the previously selected row and
        // this row both draw the new state. Example: with id 5 selected at position 2, clicking id
        // 7 at position 4 refreshes positions 2 and 4, and binding position 4 sets selected to 4.
        holder.itemView.setOnClickListener {
            selectedId = item.id
            notifyItemChanged(selected)
            notifyItemChanged(holder.adapterPosition)
            listener.onItemClick(item)
        }

        // selected moves only when the selected row is bound; until then it keeps its last value,
        // which starts at 0.
        if (item.id == selectedId) {
            selected = position
        }

        holder.bind(item, item.id == selectedId)
    }


    class CategoryHolder(val binding: ListItemCityCardCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val dp8 by lazy { getContext().resources.getDimensionPixelSize(R.dimen.select_view_padding) }

        fun bind(category: CityCardCategory, selected: Boolean) {
            binding.selected = selected
            binding.category = category
            // The TYPE_ALL row has no image, so its image view is removed from the layout.
            binding.image.visibility =
                if (category == CityCardCategory.TYPE_ALL) View.GONE else View.VISIBLE

            if (category == CityCardCategory.TYPE_ALL) {
                binding.name.setText(R.string.smart_map_city_card_show_all)
            } else if (category == CityCardCategory.TYPE_FAVORITE) {
                binding.name.setText(R.string.smart_map_city_card_favorite)
            } else {
                binding.name.text = category.name
            }
        }
    }

    private class CityCardCategoryDiffUtil : DiffUtil.ItemCallback<CityCardCategory>() {
        override fun areItemsTheSame(
            oldItem: CityCardCategory,
            newItem: CityCardCategory
        ): Boolean {
            // Categories match as items only when equals holds; matching contents also need the
            // same id, name, image and imagePin.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: CityCardCategory,
            newItem: CityCardCategory
        ): Boolean {
            return oldItem == newItem
                    && oldItem.id == newItem.id
                    && oldItem.name == newItem.name
                    && oldItem.image == newItem.image
                    && oldItem.imagePin == newItem.imagePin
        }
    }
}
