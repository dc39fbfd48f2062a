/*
 * Shows Image items in a RecyclerView as tiles, where the view type doubles as the layout id.
 * onCreateViewHolder inflates that layout through data binding. bind() sets the binding variable
 * and has Picasso load the thumbnail, center-cropped to the tile's inner size. Recycled holders
 * are reset before reuse. ImageItemCallback lets ListAdapter diff the submitted lists.
 */
package hu.peltafen.onkormanyzatom.view.gallery

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import hu.peltafen.onkormanyzatom.BR
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Image
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.context
import hu.peltafen.onkormanyzatom.util.findViewById
import hu.peltafen.onkormanyzatom.util.inflater
import hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView

class GalleriesAdapter(
    val listener: OnItemClickListener<Image>,
) : ListAdapter<Image, GalleriesAdapter.ImageViewHolder>(ImageItemCallback()) {

    /**
     * viewType comes from getItemViewType and is a layout resource id, so it can go straight to
     * the inflater.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder =
        ImageViewHolder(
            DataBindingUtil.inflate(parent.inflater, viewType, parent, false)
        )

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val item = getItem(position)
        // The listener is set again on every bind, so it always captures the item now at this
        // position and replaces the one from a previous bind.
        holder.itemView.setOnClickListener {
            listener.onItemClick(item)
        }
        holder.bind(item)
    }

    override fun onViewRecycled(holder: ImageViewHolder) {
        // Clears the tile before reuse, so a recycled view does not briefly show the previous
        // item's thumbnail.
        holder.reset()
        super.onViewRecycled(holder)
    }

    // The view type is the layout id: square and tall tiles alternate in a repeating pattern of four
    override fun getItemViewType(position: Int): Int = when (position % 4) {
        // For example, positions 0, 3, 4 and 7 get the square layout, while positions 1, 2, 5 and
        // 6 get the tall one.
        0, 3 -> R.layout.list_item_gallery_1_1
        else -> R.layout.list_item_gallery_1_175
    }

    class ImageViewHolder(
        val binding: ViewDataBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The dp_16 pixel size is resolved on first access from the holder's context, then cached.
         */
        val dp16 by lazy {
            context.resources.getDimensionPixelSize(R.dimen.dp_16)
        }

        /**
         * Looked up once per holder, since the holder keeps the same binding for its whole life.
         */
        private val image = binding.findViewById<PlaceholderImageView>(R.id.image)

        fun bind(image: Image) {
            binding.setVariable(BR.image, image)

            val view = this.image
            // resize needs real pixel sizes, but an unlaid or pending view may report zero or
            // stale width and height. The load is therefore deferred to the next layout change.
            if (!ViewCompat.isLaidOut(view) || view.isLayoutRequested) {
                view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // The listener removes itself first, so later layout passes do not start
                        // another load for the same bind.
                        view.removeOnLayoutChangeListener(this)
                        // The size is the view minus padding on both sides, assuming the padding
                        // is symmetric. For example, width 300 with paddingLeft 8 gives 284.
                        Picasso.get()
                            .load(image.thumbnail)
                            .resize(
                                view.width - view.paddingLeft * 2,
                                view.height - view.paddingTop * 2,
                            )
                            .centerCrop()
                            .into(view as Target)
                    }
                })
            } else {
                // The view is already laid out, so its current size can be used at once. The cast
                // relies on PlaceholderImageView being a Picasso Target.
                Picasso.get()
                    .load(image.thumbnail)
                    .resize(
                        view.width - view.paddingLeft * 2,
                        view.height - view.paddingTop * 2,
                    )
                    .centerCrop()
                    .into(view as Target)
            }
        }

        fun reset() {
            image.reset()
        }
    }

    private class ImageItemCallback : DiffUtil.ItemCallback<Image>() {
        /**
         * Identity is plain equality of the Image. Content equality compares only these five
         * fields.
         */
        override fun areItemsTheSame(oldItem: Image, newItem: Image): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: Image, newItem: Image): Boolean =
            oldItem.width == newItem.width &&
                    oldItem.height == newItem.height &&
                    oldItem.url == newItem.url &&
                    oldItem.thumbnail == newItem.thumbnail &&
                    oldItem.date == newItem.date
    }
}
