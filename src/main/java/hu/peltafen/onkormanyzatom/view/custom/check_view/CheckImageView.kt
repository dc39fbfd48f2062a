/*
 * Shows a selectable image tile: a Picasso-loaded picture, an overlay view and a check icon
 * stacked inside a CheckView, with a full-size RelativeLayout on top that later holds a result
 * label. Selection changes cross-fade the check icon and the overlay through the overridden
 * animate hooks. addResult calls removeListeners, sets isChecked and disables the tile. The child
 * views are lazy, so each one is created on first access, which can happen in construct before
 * initViews attaches it. Subclasses can change the colours, the placeholder and the children
 * through the open properties.
 */
package hu.peltafen.onkormanyzatom.view.custom.check_view

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.squareup.picasso.Picasso
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.util.addRipple
import hu.peltafen.onkormanyzatom.util.animateAlphaTo
import hu.peltafen.onkormanyzatom.util.getScreenWidth

open class CheckImageView : CheckView {

    /**
     * The single-argument constructor reads no XML attributes, so a picture can only be set later
     * through image.
     */
    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        construct(context, attrs)
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        construct(context, attrs, defStyleAttr)
        initViews()
    }

    private fun construct(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) {
        attrs?.let {
            // Reading the URL touches imageView, which creates it here before initViews adds it.
            // The typed array is recycled after the load is queued.
            context.theme?.obtainStyledAttributes(it, R.styleable.CheckImageView, defStyleAttr, 0)
                ?.apply {
                    // first styleable attribute holds the image URL
                    getString(0)?.let { imageUrl ->
                        Picasso
                            .get()
                            .load(imageUrl)
                            .into(imageView)
                    }
                    recycle()
                }
        }
    }

    private val dp8 get() = resources.getDimensionPixelSize(R.dimen.dp_8)

    /**
     * Add order sets drawing order: the image is at the bottom, then the overlay, then the check
     * icon, and the container is last so its result label draws over everything.
     */
    private fun initViews() {
        addView(imageView)
        addView(whiteOverlay)
        addView(checkImageView)
        addView(container)
    }

    /**
     * resultText is a single view instance, and a view that already has a parent cannot be added
     * again, so this runs once per tile. A marked tile gets its overlay faded to alpha 0 and a
     * transparent container. An unmarked tile gets the overlay at alpha 1 and a white_30 tint over
     * the picture.
     */
    open fun addResult(isMarked: Boolean, result: String) {
        removeListeners()
        resultText.text = result
        container.addView(resultText)
        isChecked = isMarked
        if (isMarked) {
            whiteOverlay.animateAlphaTo(0f)
        } else {
            whiteOverlay.animateAlphaTo(1f)
        }
        if (isMarked) {
            container.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        } else {
            container.setBackgroundColor(ContextCompat.getColor(context, R.color.white_30))
        }
        isEnabled = false
    }

    var image: String = ""
        get() = field
        set(value) {
            field = value
            // The square is half the screen width less three dp8: with a width of 1080 and dp8 of
            // 24 it is 540 - 72 = 468 pixels, and centerCrop fills it without distortion.
            val imageSize = context.getScreenWidth() / 2 - dp8 * 3
            Picasso
                .get()
                .load(value)
                .resize(imageSize, imageSize)
                .centerCrop()
                .into(imageView)
        }

    /**
     * The check icon fades in while the overlay fades out, and deselection reverses both.
     */
    override fun animateToSelected() {
        super.animateToSelected()
        checkImageView.animateAlphaTo(1f)
        whiteOverlay.animateAlphaTo(0f, false)
    }

    override fun animateToDeselected() {
        super.animateToDeselected()
        checkImageView.animateAlphaTo(0f, false)
        whiteOverlay.animateAlphaTo(1f)
    }

    protected open val primaryColor get() = ContextCompat.getColor(context, R.color.colorPrimary)
    protected open val primaryDarkColor
        get() = ContextCompat.getColor(
            context,
            R.color.colorPrimaryDark
        )

    /**
     * Each access builds a new gradient. It is the placeholder imageView shows until a picture
     * loads, running from primary at the top-right to primary dark at the bottom-left.
     */
    protected open val emptyGradient: Drawable
        get() = GradientDrawable(
            GradientDrawable.Orientation.TR_BL,
            intArrayOf(primaryColor, primaryDarkColor)
        )
            .apply { cornerRadius = 0f }

    protected open val whiteOverlay: View by lazy {
        View(context)
            .apply {
                layoutParams = ViewGroup.LayoutParams(0, 0)
            }
    }

    protected open val checkImageView: ImageView by lazy {
        ImageView(context)
            .apply {
                // The size and margins are raw pixels, not scaled by density, and the constraints
                // refer to this view's own id.
                layoutParams = ConstraintLayout.LayoutParams(60, 44)
                    .also {
                        it.endToEnd = this@CheckImageView.id
                        it.topToTop = this@CheckImageView.id
                        it.rightMargin = 12
                        it.topMargin = 12
                    }
                id = R.id.box
                setBackgroundResource(R.drawable.ic_check_selected)
                // Starts hidden until animateToSelected fades it in.
                alpha = 0f
            }
    }

    val container: RelativeLayout by lazy {
        RelativeLayout(context)
            .apply {
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
            }
    }

    protected open val imageView: ImageView by lazy {
        ImageView(context)
            .apply {
                layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                setImageDrawable(emptyGradient)
                scaleType = ImageView.ScaleType.CENTER_CROP
                addRipple()
            }
    }

    val resultText: TextView by lazy {
        TextView(context)
            .apply {
                // The width is nine dp8 units (9 × 24 = 216 pixels if dp8 is 24), pinned to the
                // container's bottom-start. Long results are cut at the start so their end stays
                // visible.
                layoutParams =
                    RelativeLayout.LayoutParams(dp8 * 9, RelativeLayout.LayoutParams.WRAP_CONTENT)
                        .also {
                            it.marginStart = dp8
                            it.bottomMargin = dp8
                            it.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                        }
                setPadding(dp8, dp8, dp8, dp8)
                gravity = Gravity.CENTER
                ellipsize = TextUtils.TruncateAt.START
                typeface = ResourcesCompat.getFont(context, R.font.raleway_medium)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                setTextColor(ContextCompat.getColor(context, R.color.white))
                setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
            }
    }
}
