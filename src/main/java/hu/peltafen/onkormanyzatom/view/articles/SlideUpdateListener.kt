/*
 * Moves the image container frame by frame during a slide by setting its x to the animator's
 * current value.
 */
package hu.peltafen.onkormanyzatom.view.articles

import android.animation.ValueAnimator
import android.view.View

/**
 * Moves the image container to the animated x.
 */
internal class SlideUpdateListener(
    private val after: (() -> Unit)?,
    private val container: View,
    private val shadow: View,
    private val hideShadow: Boolean
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * animatedValue must be a Float, so this listener suits only a float animator; an int animator
     * would throw ClassCastException here.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        container.x = animation.animatedValue as Float
    }
}
