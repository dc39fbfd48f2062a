/*
 * A dashboard tile card that shows either a MenuModule or a Module as a Picasso-loaded image with
 * a name. When neither is set, it shows a placeholder gradient with a prompt to pick a function.
 * Child views are built lazily and attached once in initViews, and the card registers itself as
 * its own touch, click and long-click listener. onClick routes each tap to ModuleOnClickListener
 * according to the selection state. A long click enters select mode: the tile wobbles, shows the
 * select icon, dims the image and lays a full-screen overlay over the Activity content. While the
 * premium preference is true, touches also tilt and shrink the card toward the finger.
 */
package hu.peltafen.onkormanyzatom.view.custom

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.squareup.picasso.Picasso
import hu.peltafen.onkormanyzatom.BuildConfig
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.MenuModule
import hu.peltafen.onkormanyzatom.data.model.Module
import hu.peltafen.onkormanyzatom.data.preferences.DashboardPreferences
import hu.peltafen.onkormanyzatom.util.addRipple
import hu.peltafen.onkormanyzatom.util.getGlobalVisibleRect
import hu.peltafen.onkormanyzatom.util.gone
import hu.peltafen.onkormanyzatom.util.isBarthasShitWreck
import hu.peltafen.onkormanyzatom.util.remove
import hu.peltafen.onkormanyzatom.util.rotate
import hu.peltafen.onkormanyzatom.util.scale
import hu.peltafen.onkormanyzatom.util.vibrateDevice
import hu.peltafen.onkormanyzatom.util.visible

open class ModuleView : CardView, View.OnTouchListener, View.OnClickListener, View.OnLongClickListener {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * A new value redraws the tile. Null turns on select mode, which is reported only while
     * selection is enabled. Any real change also ends the initial state, in which every tap asks
     * for a module. Assigning the current value returns early, so setting null on a fresh view
     * leaves it in that initial state.
     */
    open var module: MenuModule? = null
        set(value) {
            if (field == value) return
            field = value
            isInSelectMode = value == null
            inInitSelectMode = false
            drawModule()
        }

    /**
     * This follows the same rules as module but draws through drawModuleV2. onClick checks
     * moduleV2 before module.
     */
    open var moduleV2: Module? = null
        set(value) {
            if (field == value) return
            field = value
            isInSelectMode = value == null
            inInitSelectMode = false
            drawModuleV2()
        }

    var onModuleClickListener: ModuleOnClickListener? = null

    /**
     * Both sizes are read from resources on every access, not cached.
     */
    protected val dp8 get() = resources.getDimensionPixelSize(R.dimen.module_item_space)
    protected val dpPadding get() = resources.getDimensionPixelSize(R.dimen.dp_48)
    protected open var overlayTouchView: View? = null
    /**
     * This stays true until module or moduleV2 first changes value. While it is true, every tap
     * goes to onSelectModuleClick.
     */
    protected var inInitSelectMode = true
    /**
     * The setter ANDs any new value with the premium preference, so bending can only be on while
     * that preference returns true.
     */
    protected var isBendingEnabled: Boolean = DashboardPreferences.getIsPremiumEnabled(context) == true
        set(value) {
            field = value && DashboardPreferences.getIsPremiumEnabled(context) == true
        }

    /**
     * Turning selection off hides the select prompt and icon at once. Turning it back on does not
     * show them again.
     */
    var isSelectionEnabled: Boolean = true
        set(value) {
            field = value
            if (!value) {
                selectModuleIcon.gone()
                selectModuleText.gone()
            }
        }

    /**
     * The getter ANDs the stored flag with isSelectionEnabled. Disabling selection therefore hides
     * select mode without clearing inSelectMode, and re-enabling brings it back.
     */
    var isInSelectMode: Boolean
        get() = inSelectMode and isSelectionEnabled
        set(value) { inSelectMode = value }
    private var inSelectMode = false

    /**
     * This plays the exit animation, which also removes the overlay. It does nothing when the tile
     * is not in select mode.
     */
    fun clearSelection() {
        if (!isInSelectMode) return
        reverseSelectAnimAnimation()
    }

    protected open val imageContainer by lazy {
        RelativeLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            addRipple(this)
        }
    }

    protected open val imageView by lazy {
        ImageView(context).apply {
            layoutParams = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
            }
            // drawModuleV2 aligns the badge to this id.
            id = R.id.dashboard_touch_interceptor
            setImageDrawable(getEmptyGradient())
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

    protected open val selectModuleText by lazy {
        TextView(context).apply {
            visible()
            layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                gravity = Gravity.CENTER
            }
            setLines(2)
            setTextColor(Color.BLACK)
            gravity = Gravity.CENTER_VERTICAL
            typeface = ResourcesCompat.getFont(context, R.font.raleway_bold)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            text = context.getString(R.string.dashboard_select_function)
            compoundDrawablePadding = dp8
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add, 0, 0, 0)
        }
    }

    protected open val badgeIcon by lazy {
        ImageView(context).apply {
            val size = resources.getDimensionPixelSize(R.dimen.select_module_size)
            layoutParams = FrameLayout.LayoutParams(size, size)
            (layoutParams as FrameLayout.LayoutParams).apply {
                gravity = Gravity.TOP or Gravity.END
                topMargin = dp8
                rightMargin = dp8 * 5
            }
            val padding = resources.getDimensionPixelSize(R.dimen.select_module_icon_padding)
            setPadding(padding, padding, padding, padding)
            gone()
            setImageResource(R.drawable.circle_main)
            setColorFilter(ContextCompat.getColor(context, R.color.color_indicator), PorterDuff.Mode.SRC_IN)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

    protected open val selectModuleIcon by lazy {
        createSelectModuleIcon(this)
    }

    protected open val disabledOverlay by lazy {
        createDisabledOverlay(this)
    }

    protected open val darkOverlay by lazy {
        View(context).apply {
            layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            background = ContextCompat.getDrawable(context, R.drawable.grad)
        }
    }

    protected open val moduleName by lazy {
        TextView(context).apply {
            gone()
            layoutParams = (FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)).apply {
                bottomMargin = dp8 * 3
                leftMargin = dp8
                rightMargin = dp8
                gravity = Gravity.BOTTOM
            }
            maxLines = 2
            setTextColor(Color.BLACK)
            gravity = Gravity.CENTER
            typeface = ResourcesCompat.getFont(context, R.font.raleway_bold)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            text = ""
        }
    }

    init {
        initViews()
    }

    open fun initViews() {
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        preventCornerOverlap = true
        cardElevation = 0f
        addView(imageContainer)
        // Corners are rounded except in the kornye and ujbuda flavors.
        if (BuildConfig.FLAVOR != "kornye" && BuildConfig.FLAVOR != "ujbuda") {
            radius = dp8.toFloat()
        }
        with(imageContainer) {
            addView(imageView)
        }
        with(imageView) {
            setPadding(dpPadding, 0, dpPadding, dpPadding)
            (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                layoutParams = it
            }
        }
        // addView order sets drawing order, so the disabled overlay, added last, covers the
        // prompt, the select icon and the name.
        addView(selectModuleText)
        addView(selectModuleIcon)
        addView(moduleName)
        addView(disabledOverlay)
        imageContainer.addView(badgeIcon)
        // Goes through super because this class's own setOnTouchListener, setOnClickListener and
        // setOnLongClickListener overrides drop every listener passed to them.
        super.setOnTouchListener(this)
        super.setOnClickListener(this)
        super.setOnLongClickListener(this)
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Returning false in every case leaves the event to the card's own handling, so clicks and
        // long clicks still fire while the card bends.
        if (event == null || !isBendingEnabled) return false
        // On release or cancel, the tilt and scale are animated back to rest over 200 ms.
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            animate()
                .rotationX(0f)
                .scaleX(1f)
                .rotationY(0f)
                .scaleY(1f)
                .setDuration(200)
                .start()
        } else {
            // The visible rect and the raw coordinates are both in screen space. Tilt grows
            // linearly from 0 at the centre to 5 degrees at the edge. For example, with a rect
            // from x=50 to x=250 the centre is 150, so rawX 250 gives 5 * 100 / 100 = 5 and rawX
            // 200 gives 2.5.
            val rect = getGlobalVisibleRect(this)
            //5f means the max degrees
            val rotateY = 5f * (event.rawX - rect.exactCenterX()) / (rect.right - rect.exactCenterX())
            val rotateX = 5f * (event.rawY - rect.exactCenterY()) / (rect.bottom - rect.exactCenterY())
            scale(this, 0.95f, 0.95f)
            if (!isBarthasShitWreck()) {
                // The vertical tilt is negated before it is passed on. When isBarthasShitWreck()
                // is true, rotation is skipped but the 0.95 scale still applies.
                rotate(this, -rotateX, rotateY)
            }
        }
        return false
    }

    override fun onClick(v: View?) {
        // The badge flag is cleared on the model on every tap, so the next line always ends with
        // the badge icon gone.
        moduleV2?.badge = false
        badgeIcon.visibility = if (moduleV2?.badge == true) View.VISIBLE else View.GONE
        // Branch order matters. The initial state wins over select mode. Select mode leaves itself
        // before asking for a module. moduleV2 is reported as MenuModule.ARTICLES with the Module
        // attached. With no listener set, nothing happens.
        if (inInitSelectMode) {
            onModuleClickListener?.onSelectModuleClick(this)
        } else if (isInSelectMode) {
            reverseSelectAnimAnimation()
            onModuleClickListener?.onSelectModuleClick(this)
        } else if (moduleV2 != null) {
            onModuleClickListener?.onModuleClick(this, MenuModule.ARTICLES, moduleV2)
        } else if (module != null && onModuleClickListener != null) {
            onModuleClickListener?.onModuleClick(this, module, null)
        } else {
            onModuleClickListener?.onSelectModuleClick(this)
        }
    }

    override fun onLongClick(v: View?): Boolean {
        // The long click is consumed only when it starts select mode. Otherwise the method returns
        // false.
        return if (isSelectionEnabled && !isInSelectMode) {
            doSelectAnimation()
            true
        } else false
    }

    /**
     * A disabled tile shows the white overlay and drops to half opacity.
     */
    override fun setEnabled(enabled: Boolean) {
        disabledOverlay.visibility = if (enabled) View.GONE else View.VISIBLE
        alpha = if (enabled) 1f else 0.5f
    }

    /**
     * When the module is null, the pending Picasso load is cancelled first, so a late image cannot
     * replace the placeholder gradient.
     */
    protected open fun drawModule() {
        if (module != null) {
            Picasso.get().load(module!!.image).into(imageView)
            moduleName.setText(module!!.text)
            moduleName.visible()
            selectModuleText.gone()
        } else {
            Picasso.get().cancelRequest(imageView)
            imageView.setImageDrawable(getEmptyGradient())
            moduleName.text = ""
            moduleName.gone()
            selectModuleText.visible()
        }
    }

    /**
     * Like drawModule, but the name is set to 16 sp and the badge icon follows the model's badge
     * flag.
     */
    protected open fun drawModuleV2() {
        if (moduleV2 != null) {
            Picasso.get().load(moduleV2!!.thumbnail).into(imageView)
            moduleName.text = moduleV2!!.getName(context)
            moduleName.textSize = 16f
            moduleName.visible()
            selectModuleText.gone()
            badgeIcon.visibility = if (!moduleV2!!.badge) View.GONE else View.VISIBLE
            // The badge gets new params: aligned to the image's top end, dp8 * 5 in from the end,
            // and raised dp8 above the image's top edge by the negative margin.
            badgeIcon.layoutParams = RelativeLayout.LayoutParams(
                resources.getDimensionPixelSize(R.dimen.select_module_size),
                resources.getDimensionPixelSize(R.dimen.select_module_size)
            ).apply {
                addRule(RelativeLayout.ALIGN_END, R.id.dashboard_touch_interceptor)
                addRule(RelativeLayout.ALIGN_TOP, R.id.dashboard_touch_interceptor)
                rightMargin = dp8 * 5
                topMargin = -dp8
            }
        } else {
            Picasso.get().cancelRequest(imageView)
            imageView.setImageDrawable(getEmptyGradient())
            moduleName.text = ""
            moduleName.gone()
            selectModuleText.visible()
        }
    }

    protected open fun getPrimaryColor(): Int {
        return ContextCompat.getColor(context, R.color.colorPrimary)
    }

    protected open fun getPrimaryDarkColor(): Int {
        return ContextCompat.getColor(context, R.color.colorPrimaryDark)
    }

    /**
     * A fresh placeholder each call: a linear gradient from the primary colour at top right to
     * primary dark at bottom left, with square corners.
     */
    protected open fun getEmptyGradient(): Drawable {
        val primaryColor = getPrimaryColor()
        val primaryDarkColor = getPrimaryDarkColor()
        return GradientDrawable(GradientDrawable.Orientation.TR_BL, intArrayOf(primaryColor, primaryDarkColor))
            .apply {
                cornerRadius = 0f
            }
    }

    override fun setOnTouchListener(l: OnTouchListener?) {}

    @Deprecated("use addListener")
    override fun setOnClickListener(l: OnClickListener?) {}

    @Deprecated("use addListener")
    override fun setOnLongClickListener(l: OnLongClickListener?) {}

    /**
     * The overlay goes up before the flag is set. The select icon grows from the 0.7 scale and 0
     * alpha it is created with, while the image dims to 0.7 alpha.
     */
    protected fun doSelectAnimation() {
        vibrateDevice(context)
        createOverlayView()
        isInSelectMode = true
        selectModuleIcon.visible()
        selectModuleIcon.animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setDuration(300)
            .start()
        imageView.animate()
            .alpha(0.7f)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setDuration(300)
            .start()
        // These keyframes swing the card by 2 degrees each way within 300 ms and end at 0, so no
        // rotation is left over.
        ValueAnimator.ofFloat(0f, -2f, 0f, 2f, 0f, -2f, 0f).apply {
            duration = 300
            addUpdateListener { animation ->
                rotation = animation.animatedValue as Float
            }
            start()
        }
    }

    /**
     * The overlay is removed first so touches reach the screen again. The icon shrinks from 1 to
     * 0.7 while fading to 0 and is hidden at the end, which leaves it in the state
     * doSelectAnimation starts from.
     */
    protected fun reverseSelectAnimAnimation() {
        overlayTouchView?.remove()
        overlayTouchView = null
        isInSelectMode = false
        imageView.animate()
            .alpha(1f)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setDuration(300)
            .start()
        ValueAnimator.ofFloat(1f, 0.7f).apply {
            duration = 300
            addUpdateListener { animation ->
                selectModuleIcon.scaleX = animation.animatedValue as Float
                selectModuleIcon.scaleY = animation.animatedValue as Float
                selectModuleIcon.alpha = 1f - animation.animatedFraction
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    selectModuleIcon.gone()
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            })
            start()
        }
    }

    /**
     * Nothing happens unless the context is an Activity. Any overlay this tile already has is
     * removed first, so each tile owns at most one.
     */
    protected fun createOverlayView() {
        (context as? Activity)?.window?.decorView
            ?.findViewById<ViewGroup>(android.R.id.content)?.let { group ->
                overlayTouchView?.remove()
                // Full-screen view that leaves the select mode on the next touch; a touch on this
                // tile is a tap on it, which opens the module selector
                overlayTouchView = object : View(context) {
                    // Every event is consumed, so nothing underneath reacts while select mode is
                    // on. Only ACTION_DOWN triggers an action.
                    override fun onTouchEvent(event: MotionEvent?): Boolean {
                        if (event?.action == MotionEvent.ACTION_DOWN) {
                            if (getGlobalVisibleRect(this@ModuleView).contains(event.rawX.toInt(), event.rawY.toInt())) {
                                this@ModuleView.performClick()
                            } else reverseSelectAnimAnimation()
                        }
                        return true
                    }
                }
                group.addView(overlayTouchView, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            }
    }

    /**
     * onSelectModuleClick has an empty default, so implementers only have to provide
     * onModuleClick.
     */
    interface ModuleOnClickListener {
        fun onModuleClick(view: ModuleView, module: MenuModule?, moduleV2: Module?)
        fun onSelectModuleClick(view: ModuleView) {}
    }

}

/**
 * Both adapters use the same attribute name, and data binding picks one by the bound value's type,
 * MenuModule or Module.
 */
@BindingAdapter("bind:module")
fun ModuleView.setMenuItemBinding(menuItem: MenuModule?) {
    module = menuItem
}

@BindingAdapter("bind:module")
fun ModuleView.setMenuItemBinding(menuItem: Module?) {
    moduleV2 = menuItem
}

@BindingAdapter("bind:OnModuleClick")
fun ModuleView.setOnModuleClickListenerBinding(listener: ModuleView.ModuleOnClickListener?) {
    onModuleClickListener = listener
}

/**
 * A null binding value leaves isSelectionEnabled unchanged.
 */
@BindingAdapter("bind:selectionEnabled")
fun ModuleView.setSelectionEnabledBinding(enabled: Boolean?) {
    enabled?.let { isSelectionEnabled = it }
}

/**
 * The round mark shown at the top end of a module in select mode; hidden and shrunk until
 * doSelectAnimation grows it.
 */
internal fun createSelectModuleIcon(view: ModuleView): View = ImageView(view.context).apply {
    val size = resources.getDimensionPixelSize(R.dimen.select_module_size)
    val space = resources.getDimensionPixelSize(R.dimen.module_item_space)
    layoutParams = FrameLayout.LayoutParams(size, size).apply {
        gravity = Gravity.TOP or Gravity.END
        topMargin = space
        rightMargin = space
    }
    val padding = resources.getDimensionPixelSize(R.dimen.select_module_icon_padding)
    setPadding(padding, padding, padding, padding)
    setBackgroundResource(R.drawable.circle_main)
    setImageResource(R.drawable.ic_add)
    alpha = 0f
    scaleX = 0.7f
    scaleY = 0.7f
    gone()
}

/**
 * Covers a disabled module; setEnabled shows it.
 */
internal fun createDisabledOverlay(view: ModuleView): View = View(view.context).apply {
    layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
    setBackgroundColor(ContextCompat.getColor(context, R.color.white_30))
    gone()
}
