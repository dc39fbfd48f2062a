package hu.peltafen.onkormanyzatom.view.custom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

/**
 * An image view that shows its placeholder drawable until an image is loaded into it, and when the
 * image is missing or fails to load.
 */
class PlaceholderImageView : AppCompatImageView, Target {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var hasImage = false

    var placeholder: Drawable? = null
        set(value) {
            field = value
            if (!hasImage) setImageDrawable(value)
        }

    fun load(url: String?) {
        if (url.isNullOrEmpty()) reset() else Picasso.get().load(url).into(this as Target)
    }

    fun reset() {
        Picasso.get().cancelRequest(this as Target)
        hasImage = false
        setImageDrawable(placeholder)
    }

    override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
        hasImage = true
        setImageBitmap(bitmap)
    }

    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
        hasImage = false
        setImageDrawable(placeholder)
    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
        hasImage = false
        setImageDrawable(placeholder)
    }
}

@BindingAdapter("load")
fun load(view: PlaceholderImageView, url: String?) {
    view.load(url)
}

@BindingAdapter("placeholderDrawable")
fun PlaceholderImageView.setPlaceholderDrawable(drawable: Drawable?) {
    placeholder = drawable
}
