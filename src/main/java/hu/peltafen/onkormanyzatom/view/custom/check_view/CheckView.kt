package hu.peltafen.onkormanyzatom.view.custom.check_view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A view that a click checks or unchecks. Every set of isChecked, from a click or from code, even to
 * the value it holds, animates the view and reaches the listeners, so a view set unchecked at
 * first takes the unchecked look.
 */
open class CheckView : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val listeners = mutableListOf<(CheckView, Boolean) -> Unit>()

    var isChecked: Boolean = false
        set(value) {
            field = value
            if (value) animateToSelected() else animateToDeselected()
            listeners.toList().forEach { it(this, value) }
        }

    init {
        setOnClickListener { isChecked = !isChecked }
    }

    fun addListener(listener: (CheckView, Boolean) -> Unit) {
        listeners.add(listener)
    }

    fun removeListeners() {
        listeners.clear()
    }

    /**
     * The selected state reaches the children too, so their state drawables follow it.
     */
    open fun animateToSelected() {
        isSelected = true
    }

    open fun animateToDeselected() {
        isSelected = false
    }
}
