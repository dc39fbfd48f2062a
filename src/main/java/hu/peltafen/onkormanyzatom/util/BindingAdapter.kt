package hu.peltafen.onkormanyzatom.util

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.squareup.picasso.Picasso
import hu.peltafen.onkormanyzatom.data.provider.ImageProvider
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dates as e.g. 2024.03.01.; a new formatter on each read, as formatters are not thread-safe.
 */
val dotDateFormat: DateFormat get() = SimpleDateFormat("yyyy.MM.dd.", Locale("hu"))
private val timeFormat get() = SimpleDateFormat("HH:mm", Locale("hu"))

@BindingAdapter("adapter")
fun RecyclerView.setAdapterBinding(adapter: RecyclerView.Adapter<*>?) {
    this.adapter = adapter
}

@BindingAdapter("itemDecoration")
fun RecyclerView.setItemDecorationBinding(decoration: RecyclerView.ItemDecoration?) {
    decoration?.let { setAsOnlyItemDecoration(it) }
}

@BindingAdapter("elevationDepending")
fun View.setElevationDependingBinding(elevation: Float) {
    setElevationDepending(elevation.toInt())
}

@BindingAdapter("visible")
fun View.setVisibleBinding(visible: Boolean?) {
    isVisible = visible == true
}

@BindingAdapter("isRefreshing")
fun SwipeRefreshLayout.setIsRefreshingBinding(refreshing: Boolean) {
    isRefreshing = refreshing
}

/**
 * A date in milliseconds, shown as e.g. 2024.03.01.
 */
@BindingAdapter("dateText")
fun TextView.setDateText(date: Long) {
    text = dotDateFormat.format(Date(date))
}

@BindingAdapter("dateText")
fun TextView.setDateText(date: Date?) {
    text = date?.let { dotDateFormat.format(it) }
}

@BindingAdapter("timeText")
fun TextView.setTimeText(date: Date?) {
    text = date?.let { timeFormat.format(it) }
}

@BindingAdapter("html")
fun WebView.loadHtmlBinding(html: String?) {
    loadDataWithBaseURL(null, html.orEmpty(), "text/html", "UTF-8", null)
}

@BindingAdapter("load")
fun ImageView.load(url: String?) {
    if (url.isNullOrEmpty()) {
        Picasso.get().cancelRequest(this)
        setImageDrawable(null)
    } else Picasso.get().load(url).into(this)
}

@BindingAdapter("cityCardTypeImage")
fun ImageView.loadCityCardTypeImage(categoryId: Long) {
    setImageDrawable(ImageProvider.getCityCardCategoryDrawable(context, categoryId))
}

/**
 * icon is the URL of the weather's image, as the portal gives it.
 */
@BindingAdapter("weatherSource")
fun ImageView.setWeatherSourceBinding(icon: String?) {
    load(icon)
}

/**
 * Fades to alpha in 300 ms. A view made invisible by an earlier fade shows again when it fades in;
 * with visibleAtEnd false it turns invisible once the fade ends, so it takes no more clicks.
 */
@BindingAdapter(value = ["animateAlpha", "visibleAtEnd"], requireAll = false)
fun View.animateAlphaTo(alpha: Float, visibleAtEnd: Boolean? = null) {
    animate().cancel()
    if (alpha > 0f && visibility == View.INVISIBLE) visibility = View.VISIBLE
    animate().alpha(alpha).setDuration(300).apply {
        if (visibleAtEnd == false) withEndAction { visibility = View.INVISIBLE }
    }.start()
}
