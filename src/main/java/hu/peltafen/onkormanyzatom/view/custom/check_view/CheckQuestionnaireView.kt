/*
 * Shows one questionnaire answer as an elevated row whose text sits in a full-size RelativeLayout.
 * Selection changes animate the text colour of both the answer label and the result label through
 * the CheckView hooks. addResult turns the row into a result display. It adds the result label,
 * adds a dot when isMarked is true and widens the answer's start margin to make room. It then sets
 * isChecked, disables the row and removes listeners. The constructors read no attributes of their
 * own.
 */
package hu.peltafen.onkormanyzatom.view.custom.check_view

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.util.setElevationDepending

open class CheckQuestionnaireView : CheckView {

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }

    private val dp4 get() = resources.getDimensionPixelSize(R.dimen.dp_8)
    private val dp8 get() = resources.getDimensionPixelSize(R.dimen.dp_16)

    /**
     * Open and run from every constructor, so an override changes the row's background and
     * children.
     */
    open fun initViews() {
        // Light unchecked and coloured checked, under the text colours the animations set.
        setBackgroundResource(R.drawable.answer_background)
        addView(container)
        container.addView(textView)
        setElevationDepending(resources.getDimensionPixelSize(R.dimen.default_elevation))
    }

    /**
     * This runs once per row, because resultText and markImage are single instances and adding a
     * view that already has a parent throws.
     */
    open fun addResult(isMarked: Boolean, result: String) {
        resultText.text = result
        container.addView(resultText)
        if (isMarked) container.addView(markImage)
        (textView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // The margin changes only if the params are margin params, and reassigning them makes
            // the change take effect. Six dp8 units (6 × 48 = 288 pixels if dp8 is 48) keep the
            // end-aligned answer clear of the result label at the start.
            it.marginStart = dp8 * 6
            textView.layoutParams = it
        }
        isChecked = isMarked
        isEnabled = false
        removeListeners()
    }

    var text: String
        get() = textView.text.toString()
        set(value) {
            textView.text = value
        }

    override fun animateToSelected() {
        super.animateToSelected()
        val colorTo: Int = ContextCompat.getColor(context, R.color.selected_text_color)
        // Starting from the current colour lets a new animation continue from wherever a previous
        // one left the text, instead of jumping. Both labels get the same colour on each frame.
        val colorAnimation = ValueAnimator.ofObject(
            ArgbEvaluator(),
            textView.currentTextColor,
            colorTo
        )
        colorAnimation.duration = 300 // milliseconds
        colorAnimation.addUpdateListener { animator ->
            textView.setTextColor(animator.animatedValue as Int)
            resultText.setTextColor(animator.animatedValue as Int)
        }
        colorAnimation.start()
    }

    /**
     * The same 300 ms colour animation as selection, heading to unselected_text_color instead.
     */
    override fun animateToDeselected() {
        super.animateToDeselected()
        val colorTo: Int = ContextCompat.getColor(context, R.color.unselected_text_color)
        val colorAnimation = ValueAnimator.ofObject(
            ArgbEvaluator(),
            textView.currentTextColor,
            colorTo
        )
        colorAnimation.duration = 300 // milliseconds
        colorAnimation.addUpdateListener { animator ->
            textView.setTextColor(animator.animatedValue as Int)
            resultText.setTextColor(animator.animatedValue as Int)
        }

        colorAnimation.start()
    }

    val container by lazy {
        RelativeLayout(context)
            .apply {
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
            }
    }

    val textView: TextView by lazy {
        TextView(context)
            .apply {
                layoutParams = RelativeLayout.LayoutParams(-1, -1)
                    .apply {
                        marginEnd = dp8
                        marginStart = dp8
                    }
                // End gravity aligns the answer to the end, leaving the start side free for
                // resultText, whose gravity is START.
                gravity = Gravity.END or Gravity.CENTER_VERTICAL
                maxLines = 5
                ellipsize = TextUtils.TruncateAt.END
                typeface = ResourcesCompat.getFont(context, R.font.raleway_medium)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                setTextColor(ContextCompat.getColor(context, R.color.white))
            }
    }

    val resultText: TextView by lazy {
        TextView(context)
            .apply {
                layoutParams =
                    ConstraintLayout.LayoutParams(-1, -1)
                        .apply {
                            matchConstraintPercentHeight = 0.7f
                            matchConstraintPercentWidth = 0.3f
                            marginEnd = dp8
                            marginStart = dp8
                        }
                gravity = Gravity.START or Gravity.CENTER_VERTICAL
                ellipsize = TextUtils.TruncateAt.START
                typeface = ResourcesCompat.getFont(context, R.font.raleway_medium)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                setTextColor(ContextCompat.getColor(context, R.color.white))
            }
    }

    val markImage: ImageView by lazy {
        ImageView(context)
            .apply {
                // A dp4 square at the container's top-start corner, drawn as a circle by its
                // background.
                layoutParams =
                    RelativeLayout.LayoutParams(dp4, dp4)
                        .apply {
                            marginStart = dp4
                            topMargin = dp4
                        }
                setBackgroundResource(R.drawable.circle_main)
            }
    }
}
