/*
 * Shows gallery categories as a list in which one entry is drawn pressed: the one whose id matches
 * selectedCategory. A tap hands the item to the listener. It then moves the selection and redraws
 * only the old and new rows.
 */
package hu.peltafen.onkormanyzatom.view.gallery_category_filter

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Gallery
import hu.peltafen.onkormanyzatom.databinding.ListItemGalleryCategoryBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.getInflater

class GalleryCategoryAdapter(var selectedCategory: Int, val listener: OnItemClickListener<Gallery>)
  : ListAdapter<Gallery, RecyclerView.ViewHolder>(GalleryDiffUtil()) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return GalleryViewHolder(DataBindingUtil.inflate(parent.getInflater(), viewType, parent, false))
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = getItem(position)
    if (holder is GalleryViewHolder) holder.bind(item, item.id == selectedCategory)

    holder.itemView.setOnClickListener {
      listener.onItemClick(item)
      // This lookup runs before selectedCategory changes, so it finds the row that was highlighted
      // until now.
      val prevPosition = currentList.indexOfFirst { it.id == selectedCategory }
      selectedCategory = item.id
      notifyItemChanged(prevPosition)
      notifyItemChanged(currentList.indexOf(item))
    }
  }

  /**
   * The layout resource id doubles as the view type, so onCreateViewHolder inflates whatever
   * layout this returns. Every row uses the same one.
   */
  override fun getItemViewType(position: Int): Int {
    return R.layout.list_item_gallery_category
  }

  class GalleryViewHolder(val binding: ListItemGalleryCategoryBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(category: Gallery, selected: Boolean) {
      // Selection is shown through the pressed state of the category view, not a separate flag.
      binding.category.isPressed = selected
      binding.setCategory(category)
    }
  }

  private class GalleryDiffUtil : DiffUtil.ItemCallback<Gallery>() {

    override fun areItemsTheSame(oldItem: Gallery, newItem: Gallery): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: Gallery, newItem: Gallery): Boolean {
      return oldItem == newItem && oldItem.id == newItem.id && oldItem.name == newItem.name
    }
  }
}
