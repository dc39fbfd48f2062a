package hu.peltafen.onkormanyzatom.view.articles

import android.animation.ValueAnimator
import android.view.View

/**
 * Fades the shadow out along a slide that hides it and in along one that keeps it.
 */
internal class SlideShadowUpdateListener(
    private val after: (() -> Unit)?,
    private val container: View,
    private val shadow: View,
    private val hideShadow: Boolean
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        shadow.alpha = if (hideShadow) 1f - animation.animatedFraction else animation.animatedFraction
    }
}
