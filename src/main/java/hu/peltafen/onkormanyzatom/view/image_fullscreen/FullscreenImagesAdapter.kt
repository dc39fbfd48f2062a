/*
 * Builds each page as a bare ImageView that fills its parent and loads the url at that position
 * through the load extension. The list is fixed at construction, so the item count never changes.
 */
package hu.peltafen.onkormanyzatom.view.image_fullscreen

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.util.load

/**
 * One full-page ImageView per url, for the pager of MultiImageFullscreenActivity.
 */
class FullscreenImagesAdapter(private val urls: List<String>) :
    RecyclerView.Adapter<FullscreenImagesAdapter.ImageViewHolder>() {

    /**
     * The holder's view is the ImageView itself; nothing is inflated.
     */
    class ImageViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder =
        ImageViewHolder(ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            /**
             * FIT_CENTER shows the whole image scaled to fit, keeping its aspect ratio.
             */
            scaleType = ImageView.ScaleType.FIT_CENTER
        })

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.imageView.load(urls[position])
    }

    override fun getItemCount(): Int = urls.size
}
