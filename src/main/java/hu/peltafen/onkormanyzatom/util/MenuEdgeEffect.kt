/*
 * An EdgeEffect for a RecyclerView that keeps the platform overscroll behavior and also slides
 * every attached item sideways. A pull moves items directly by an amount scaled by the list
 * height. Release starts each holder's translationX animation, absorb starts it with the fling
 * velocity, and finish skips it to the end or cancels it. Every attached child must be a
 * DashboardNotificationAdapter.NotificationViewHolder, or the cast in applyForEachItem fails.
 */
package hu.peltafen.onkormanyzatom.util

import android.widget.EdgeEffect
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.view.dashboard.DashboardNotificationAdapter

class MenuEdgeEffect(val recyclerView: RecyclerView, val direction: Int) :
    EdgeEffect(recyclerView.context) {
    companion object {
        private const val FLING_TRANSLATION_MAGNITUDE = 1f
        private const val OVERSCROLL_TRANSLATION_MAGNITUDE = 1f
    }

    override fun onPull(deltaDistance: Float) {
        super.onPull(deltaDistance)
        handlePull(deltaDistance)
    }

    override fun onPull(deltaDistance: Float, displacement: Float) {
        super.onPull(deltaDistance, displacement)
        handlePull(deltaDistance)
    }

    override fun finish() {
        super.finish()
        recyclerView.applyForEachItem {
//            If this vh has not yet finished, finish it.
            val translationX = translationX
            // Jumps the animation to its end when it can, otherwise cancels it.
            if (translationX.canSkipToEnd() == true) {
                translationX.skipToEnd()
            } else {
                translationX.cancel()
            }
        }
    }

    private fun handlePull(deltaDistance: Float) {
        // Direction 2 reverses the sign. A deltaDistance of 0.05 on an 800px-high list moves each
        // item 40px, or -40px for direction 2.
        val multiplier = if (direction == 2) -1 else 1
        val translationXDiff =
            deltaDistance * recyclerView.height * OVERSCROLL_TRANSLATION_MAGNITUDE * multiplier
        recyclerView.applyForEachItem {
            // A running animation is cancelled first, so it does not fight the offset set by hand
            // on the next line.
            translationX.cancel()
            itemView.translationX += translationXDiff
        }
    }

    override fun onRelease() {
        super.onRelease()
        recyclerView.applyForEachItem {
            translationX.start()
        }
    }

    override fun onAbsorb(velocity: Int) {
        super.onAbsorb(velocity)
        val multiplier = if (direction == 2) -1 else 1
        // The fling velocity passes through unchanged apart from the direction sign, because the
        // magnitude is 1.
        val translateVelocity = velocity * FLING_TRANSLATION_MAGNITUDE * multiplier
        recyclerView.applyForEachItem {
            translationX.setStartVelocity(translateVelocity).start()
        }
    }
}

// Runs the action on the view holder of every attached child.
private inline fun RecyclerView.applyForEachItem(
    action: DashboardNotificationAdapter.NotificationViewHolder.() -> Unit
) {
    (0 until childCount).forEach {
        (getChildViewHolder(getChildAt(it)) as DashboardNotificationAdapter.NotificationViewHolder).action()
    }
}
