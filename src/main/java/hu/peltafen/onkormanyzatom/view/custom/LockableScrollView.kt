/*
 * A NestedScrollView whose scrolling can be switched off from code through scrollingEnabled or
 * from layout XML through the LockableScrollView styleable. When it is off, touch handling and
 * interception both return false, so the view neither scrolls nor takes gestures from its
 * children.
 */
package hu.peltafen.onkormanyzatom.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import hu.peltafen.onkormanyzatom.R

/**
 * Can disable scrolling conditionally
 */
class LockableScrollView : NestedScrollView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttributes(attrs, defStyleAttr)
    }

    /**
     * Nested scrolling follows the flag, so a locked view also stops joining nested scroll chains.
     */
    var scrollingEnabled: Boolean = true
        set(value) {
            field = value
            setNestedScrollingEnabled(value)
        }

    /**
     * This runs after the property initializer has set true, so the XML value wins. The
     * two-argument constructor relies on the default of 0, and a missing attribute leaves
     * scrolling on.
     */
    private fun initAttributes(attrs: AttributeSet?, defStyleAttr: Int? = 0) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.LockableScrollView,
                defStyleAttr ?: 0,
                0
            )
            // First attribute of the LockableScrollView styleable
            scrollingEnabled = typedArray.getBoolean(
                0,
                true
            )
            typedArray.recycle()
        }
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (!scrollingEnabled) {
            false
        } else {
            super.onTouchEvent(ev)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (!scrollingEnabled) {
            false
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }
}
