/*
 * Small extensions and Java-callable wrappers for views, windows, text, lists and data binding,
 * mostly independent one-liners: pixel sizes, system-bar insets, visibility, short property
 * animations, span building, lambda listener adapters, keyboard hiding and list updates. Many
 * helpers come twice, as an extension and as a plain or @JvmName-renamed function, so Java and
 * binding expressions reach the same logic. The only shared state read here is the premium flag in
 * DashboardPreferences, which decides whether elevation is drawn.
 */
package hu.peltafen.onkormanyzatom.util

import android.animation.ObjectAnimator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.preferences.DashboardPreferences

// region Dimensions and window

val Context.dp8: Int get() = resources.getDimensionPixelSize(R.dimen.dp_8)
val Context.dp16: Int get() = resources.getDimensionPixelSize(R.dimen.dp_16)
val Fragment.dp16: Int get() = requireContext().dp16

@JvmName("dp16Of")
fun Context.getDp16() = dp16

@JvmName("dp16Of")
fun Fragment.getDp16() = dp16

@JvmName("dp16In")
fun getDp16(context: Context) = context.dp16

/**
 * Fragment resources come from requireContext(), so this throws when the fragment is not attached.
 */
fun Fragment.getDp64() = resources.getDimensionPixelSize(R.dimen.dp_64)

val Context.screenWidth: Int get() = resources.displayMetrics.widthPixels

@JvmName("screenWidthOf")
fun Context.getScreenWidth() = screenWidth

/**
 * Only system bars are counted, so the keyboard inset is not part of these values.
 */
val WindowInsetsCompat.systemTop: Int get() = getInsets(WindowInsetsCompat.Type.systemBars()).top
val WindowInsetsCompat.systemBottom: Int get() = getInsets(WindowInsetsCompat.Type.systemBars()).bottom

@JvmName("systemTopOf")
fun WindowInsetsCompat.getSystemTop() = systemTop

@JvmName("systemTopIn")
fun getSystemTop(insets: WindowInsetsCompat) = insets.systemTop

@JvmName("systemBottomOf")
fun WindowInsetsCompat.getSystemBottom() = systemBottom

fun getWindowRootView(activity: Activity): View? = activity.window?.decorView?.rootView

/**
 * The view lifecycle owner throws before onCreateView and after onDestroyView, so call this only
 * while the fragment's view exists; coroutines launched in this scope are cancelled when the view
 * is destroyed.
 */
fun getViewLifecycleScope(fragment: Fragment) = fragment.viewLifecycleOwner.lifecycleScope

// endregion

// region View access

val RecyclerView.ViewHolder.context: Context get() = itemView.context

@JvmName("contextOf")
fun RecyclerView.ViewHolder.getContext() = context

fun RecyclerView.ViewHolder.getString(@StringRes id: Int, vararg args: Any?): String =
    context.getString(id, *args)

val View.inflater: LayoutInflater get() = LayoutInflater.from(context)

@JvmName("inflaterOf")
fun View.getInflater() = inflater

@JvmName("inflaterIn")
fun getInflater(view: View) = view.inflater

/**
 * Searches only under the binding's root; the cast to T is unchecked, so a wrong type fails where
 * the result is used.
 */
fun <T : View> ViewDataBinding.findViewById(@IdRes id: Int): T = root.findViewById(id)

fun View.remove() {
    (parent as? ViewGroup)?.removeView(this)
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * The visible part of the view's rectangle on the screen; empty when no part of it shows.
 */
fun View.getGlobalVisibleRect() = android.graphics.Rect().also { if (!getGlobalVisibleRect(it)) it.setEmpty() }

@JvmName("globalVisibleRectOf")
fun getGlobalVisibleRect(view: View) = view.getGlobalVisibleRect()

/**
 * Elevation is drawn only in premium mode; otherwise the view stays flat.
 */
fun View.setElevationDepending(elevation: Int) {
    // A premium flag that is null counts as off, because of the == true test.
    this.elevation = if (DashboardPreferences.getIsPremiumEnabled(context) == true) elevation.toFloat() else 0f
}

// endregion

// region Animation and effects

fun View.animateHeight(height: Int) {
    // Starts from the current height; each frame writes the new height into the layout params,
    // which requests a new layout.
    ValueAnimator.ofInt(this.height, height).apply {
        duration = 300
        addUpdateListener { updateLayoutParams { this.height = it.animatedValue as Int } }
        start()
    }
}

fun View.animateMargin(topMargin: Int) {
    // Views whose layout params carry no margins are left where they are, with no animation.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    ValueAnimator.ofInt(params.topMargin, topMargin).apply {
        duration = 300
        addUpdateListener { updateLayoutParams<ViewGroup.MarginLayoutParams> { this.topMargin = it.animatedValue as Int } }
        start()
    }
}

/**
 * Fades the text out, swaps it, then fades it back in.
 */
fun TextView.animateText(text: String) {
    // Cancelling a running fade also drops its end action, so when calls overlap only the latest
    // text is set.
    animate().cancel()
    animate().alpha(0f).setDuration(150).withEndAction {
        this.text = text
        animate().alpha(1f).setDuration(150).start()
    }.start()
}

/**
 * The touch ripple of the theme, drawn over the view.
 */
fun View.addRipple() {
    val outValue = TypedValue()
    // resolveRefs is true, so resourceId names the theme's ripple drawable rather than a reference
    // to it.
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    foreground = ContextCompat.getDrawable(context, outValue.resourceId)
}

@JvmName("addRippleTo")
fun addRipple(view: View) = view.addRipple()

fun scale(view: View, scaleX: Float, scaleY: Float) {
    view.scaleX = scaleX
    view.scaleY = scaleY
}

fun rotate(view: View, rotationX: Float, rotationY: Float) {
    view.rotationX = rotationX
    view.rotationY = rotationY
}

/**
 * A short sideways wiggle.
 */
fun View.shake() {
    // Translation in pixels, swinging less each way and ending at 0f so the view returns to its
    // place.
    ObjectAnimator.ofFloat(this, View.TRANSLATION_X, 0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f)
        .setDuration(500)
        .start()
}

@JvmName("shakeView")
fun shake(view: View) = view.shake()

fun Context.vibrateDevice() {
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
    // VibrationEffect exists from API 26; older devices get the deprecated duration-only call with
    // the same 50 ms.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        @Suppress("DEPRECATION")
        vibrator.vibrate(50)
    }
}

@JvmName("vibrateDeviceOf")
fun vibrateDevice(context: Context) = context.vibrateDevice()

/**
 * Animates a pair of ints, both parts linearly.
 */
class IntPairEvaluator : TypeEvaluator<Pair<Int, Int>> {
    // Each part is interpolated on its own and truncated toward zero: from (0, 100) to (10, 0) at
    // fraction 0.25 gives (2, 75).
    override fun evaluate(fraction: Float, startValue: Pair<Int, Int>, endValue: Pair<Int, Int>) =
        (startValue.first + (endValue.first - startValue.first) * fraction).toInt() to
            (startValue.second + (endValue.second - startValue.second) * fraction).toInt()
}

// endregion

// region Text

/**
 * Appends text with every span on all of it.
 */
fun SpannableStringBuilder.append(text: CharSequence, vararg spans: Any): SpannableStringBuilder {
    val start = length
    append(text)
    // EXCLUSIVE_EXCLUSIVE keeps text appended later outside these spans.
    spans.forEach { setSpan(it, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    return this
}

fun SpannableStringBuilder.space(): SpannableStringBuilder = append(" ")

@JvmName("spaceAfter")
fun space(builder: SpannableStringBuilder) = builder.space()

/**
 * Sets the given drawables and keeps the other sides as they are.
 */
fun TextView.updateCompoundDrawables(
    @DrawableRes left: Int? = null,
    @DrawableRes top: Int? = null,
    @DrawableRes right: Int? = null,
    @DrawableRes bottom: Int? = null
) {
    val current = compoundDrawables
    // compoundDrawables is ordered left, top, right, bottom, so index picks the side; a null
    // resource keeps that side's current drawable.
    fun drawable(res: Int?, index: Int) = res?.let { ContextCompat.getDrawable(context, it) } ?: current[index]
    setCompoundDrawablesWithIntrinsicBounds(drawable(left, 0), drawable(top, 1), drawable(right, 2), drawable(bottom, 3))
}

/**
 * Shows a hidden password or hides a shown one; the cursor stays at the end.
 */
fun EditText.swapPasswordTransformationMethod() {
    // A null method shows the text as typed; the shared PasswordTransformationMethod instance
    // masks it.
    transformationMethod =
        if (transformationMethod is PasswordTransformationMethod) null else PasswordTransformationMethod.getInstance()
    setSelection(text.length)
}

fun EditText.setAfterTextChangedListener(listener: (Editable?) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        // Only afterTextChanged is forwarded; the two other callbacks stay empty.
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = listener(s)
    })
}

fun SeekBar.setOnSeekBarChangeListener(listener: (SeekBar?, Int, Boolean) -> Unit) {
    // Only progress changes reach listener; fromUser tells user drags apart from setProgress
    // calls.
    setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) =
            listener(seekBar, progress, fromUser)

        override fun onStartTrackingTouch(seekBar: SeekBar?) {}
        override fun onStopTrackingTouch(seekBar: SeekBar?) {}
    })
}

// endregion

// region Keyboard

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Falls back to the decor view when nothing has focus, since hiding needs a window token from a
 * view of this window.
 */
fun Activity.hideKeyboard() {
    (currentFocus ?: window?.decorView)?.hideKeyboard()
}

@JvmName("hideKeyboardIn")
fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

// endregion

// region Lists

/**
 * Keeps more rows built off screen, so images are not loaded again when scrolling back.
 */
fun RecyclerView.applyFasterImageLoading(cacheSize: Int = 20) {
    // RecyclerView keeps 2 off-screen views by default; with cacheSize rows, rows that scroll out
    // stay bound and are reused without rebinding when they scroll back.
    setItemViewCacheSize(cacheSize)
}

fun RecyclerView.setAsOnlyItemDecoration(decoration: RecyclerView.ItemDecoration) {
    // Removes index 0 each time, because the remaining decorations shift down after every removal.
    while (itemDecorationCount > 0) removeItemDecorationAt(0)
    addItemDecoration(decoration)
}

/**
 * Rebinds every item from position on.
 */
fun RecyclerView.Adapter<*>.notifyReload(position: Int) {
    // Example: with 10 items and position 3, items 3 to 9 (7 items) are rebound.
    notifyItemRangeChanged(position, itemCount - position)
}

/**
 * Appends items to the list on the main thread, so two pages posted at once both stay.
 */
fun <T> postAdd(liveData: MutableLiveData<List<T>>, items: List<T>) {
    // The list is read inside the posted block, not when posting, and a null value counts as
    // empty, so each page is appended to the list as it stands at that moment.
    android.os.Handler(android.os.Looper.getMainLooper()).post { liveData.value = liveData.value.orEmpty() + items }
}

// endregion

// region Data binding and misc

operator fun <T> ObservableField<T>.invoke(): T? = get()

/**
 * With these operators, field(value) or field invoke value sets a value and field() reads it, as
 * in viewModel.description().
 */
operator infix fun <T> ObservableField<T>.invoke(value: T) = set(value)

operator infix fun ObservableFloat.invoke(value: Float) = set(value)

operator infix fun ObservableInt.invoke(value: Int) = set(value)

/**
 * Example: boundTo(15, 0..10) is 10 and boundTo(-3, 0..10) is 0.
 */
fun boundTo(value: Int, range: IntRange) = value.coerceIn(range)

fun getNow() = System.currentTimeMillis()

fun YouTubePlayerView.getYouTubePlayerWhenReady(callback: (YouTubePlayer) -> Unit) {
    // Wraps the lambda into the library's callback interface, which the view invokes when its
    // player is ready.
    getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
        override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) = callback(youTubePlayer)
    })
}

/**
 * The video id of a youtube.com/watch?v=, youtu.be/, /embed/ or /shorts/ link.
 */
fun String?.getIdFromYoutubeUrl(): String? =
    this?.let { Regex("(?:v=|youtu\\.be/|/embed/|/shorts/)([A-Za-z0-9_-]{11})").find(it)?.groupValues?.get(1) }

// endregion
