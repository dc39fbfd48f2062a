/*
 * Shows a list of CityCard items in a RecyclerView, each row inflated from list_item_city_card
 * through data binding. ListAdapter diffs each submitted list with CityCardCallback.
 * onBindViewHolder then hands the row's item to CityCardViewHolder.bind and routes a row click to
 * the listener given at construction. The holder fills the binding with the card and with a
 * drawable looked up from the card's category id.
 */
package hu.peltafen.onkormanyzatom.view.smart_map

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.CityCard
import hu.peltafen.onkormanyzatom.data.provider.ImageProvider
import hu.peltafen.onkormanyzatom.databinding.ListItemCityCardBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.view.custom.setPlaceholderDrawable

class CityCardAdapter(val listener: OnItemClickListener<CityCard>) :
    ListAdapter<CityCard, CityCardAdapter.CityCardViewHolder>(CityCardCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityCardViewHolder =
        CityCardViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_item_city_card,
                parent,
                false
            )
        ).apply {
            (binding.root as? ViewGroup)?.setClipChildren(false)
        }

    override fun onBindViewHolder(holder: CityCardViewHolder, position: Int) {
        val item = getItem(position)
        // The click listener is replaced on every bind, so a recycled row reports the item it
        // currently shows rather than the one it held before.
        holder.itemView.setOnClickListener { listener.onItemClick(item) }
        holder.bind(item)
    }

    class CityCardViewHolder(val binding: ListItemCityCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val context: Context = itemView.context
        val dp8 by lazy { context.resources.getDimensionPixelSize(R.dimen.select_view_padding) }

        fun bind(cityCard: CityCard) {
            // The same category drawable serves as the image placeholder and as the categoryImage
            // binding variable.
            binding.image.setPlaceholderDrawable(
                ImageProvider.getCityCardCategoryDrawable(
                    itemView.context,
                    cityCard.getCategoryId()
                )
            )
            binding.card = cityCard
            binding.categoryImage =
                ImageProvider.getCityCardCategoryDrawable(context, cityCard.getCategoryId())
        }
    }

    class CityCardCallback : DiffUtil.ItemCallback<CityCard>() {

        override fun areItemsTheSame(oldItem: CityCard, newItem: CityCard): Boolean {
            // Two cards count as the same item only when their equals holds, and DiffUtil asks
            // areContentsTheSame only for such pairs.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: CityCard, newItem: CityCard): Boolean {
            return oldItem == newItem
                    && oldItem.title == newItem.title
                    && oldItem.cardOwnerName == newItem.cardOwnerName
                    && oldItem.getCategoryId() == newItem.getCategoryId()
                    && oldItem.getCategoryName() == newItem.getCategoryName()
                    && oldItem.thumbnail == newItem.thumbnail
                    && oldItem.image == newItem.image
                    && oldItem.distance == newItem.distance
        }
    }

}
