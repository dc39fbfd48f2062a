/*
 * Runs after once a slide animation ends; start, cancel and repeat do nothing. Android calls
 * onAnimationEnd after a cancel as well, so after also runs when a slide is cancelled.
 */
package hu.peltafen.onkormanyzatom.view.articles

import android.animation.Animator
import android.view.View

/**
 * Runs after once the slide has ended.
 */
internal class SlideAnimatorListener(
    private val after: (() -> Unit)?,
    private val container: View,
    private val shadow: View,
    private val hideShadow: Boolean
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        after?.invoke()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
