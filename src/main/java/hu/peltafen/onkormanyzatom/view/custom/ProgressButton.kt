/*
 * A ConstraintLayout that animates its layout width when isLoading turns on. It shrinks from the
 * width captured at its first layout down to its own height, fading its other children out and a
 * ProgressBar in. Turning isLoading off animates back the same way. A single animator field tracks
 * the running animation, and it is cancelled before the next one starts.
 */
package hu.peltafen.onkormanyzatom.view.custom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.databinding.BindingAdapter

/**
 * A button-like view that can turns into a [ProgressBar] when loading.
 *
 * Only the width of the ProgressButton is animated; its height stays the same.
 *
 * All other child's visibility is hidden while loading.
 */
class ProgressButton : ConstraintLayout {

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

    private var animator: Animator? = null

    /**
     * Assigning the current value is ignored, so each real change animates once.
     */
    var isLoading: Boolean = false
        set(value) {
            if (field == value) return
            field = value

            if (value) startLoading() else stopLoading()
        }

    // Initial view width. Make sure all animations are relative to this value,
    // as the view's LayoutParams.width value is changed during animations.
    private var originalWidth = 0

    private val progressBar by lazy {
        ProgressBar(context).apply {
            visibility = View.GONE
        }
    }

    /**
     * The progress bar is added as the first child. In a constructor the view is not yet laid out,
     * so normally the listener branch runs. It captures the width on the first layout and then
     * unregisters itself, so widths set by later animations do not overwrite it.
     */
    private fun initViews() {
        addView(progressBar)

        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            originalWidth = width
        } else {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View?, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    view?.removeOnLayoutChangeListener(this)
                    originalWidth = width
                }
            })
        }
    }

    private fun startLoading() {

        // Any view animation and the previous animator are cancelled before the shrink. The
        // cancelled animator's end listener still runs and applies its final visibility.
        clearAnimation()
        animation?.cancel()
        animator?.cancel()

        // Shrink from the original width down to a square of the current height
        ValueAnimator.ofInt(originalWidth, height).apply {

            duration = 300
            addUpdateListener { animation ->
                updateLayoutParams<ViewGroup.LayoutParams> {
                    width = animation.animatedValue as Int
                }
                progressBar.alpha = animation.animatedFraction
                forEachChildren { alpha = 1 - animation.animatedFraction }
            }

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    progressBar.visibility = View.VISIBLE
                }
            })

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    animator = null
                    // Children end invisible rather than gone, so they keep their place in the
                    // constraints.
                    forEachChildren { visibility = View.INVISIBLE }
                }
            })

            animator = this
        }.start()
    }

    private fun stopLoading() {
        clearAnimation()
        animator?.cancel()

        // The animation starts from the current width, so stopping during a shrink widens from
        // that point back to originalWidth.
        ValueAnimator.ofInt(width, originalWidth).apply {
            duration = 300
            addUpdateListener { animation ->
                updateLayoutParams<ViewGroup.LayoutParams> {
                    width = animation.animatedValue as Int
                }
                progressBar.alpha = 1 - animation.animatedFraction
                forEachChildren { alpha = animation.animatedFraction }
            }

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // Children become visible at the start so they can fade in. The progress bar
                    // is hidden only once the animation ends.
                    forEachChildren { visibility = View.VISIBLE }
                }
            })

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    animator = null
                    progressBar.visibility = View.GONE
                }
            })

            animator = this
        }.start()
    }

    /**
     * The action is applied to every child except the progress bar.
     */
    private fun forEachChildren(action: View.() -> Unit) {
        children.minus(progressBar).forEach(action)
    }
}

/**
 * Null counts as not loading.
 */
@BindingAdapter("loading")
fun ProgressButton.setLoadingBinding(loading: Boolean?) {
    isLoading = loading == true
}
