/*
 * Builds its single label through CheckNotificationTextViewTextFactory and adds it as a child in
 * init. That first read of the lazy textView creates the label, so every later read returns the
 * same child.
 */
package hu.peltafen.onkormanyzatom.view.custom.check_view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/**
 * A CheckView showing one centred label.
 */
open class CheckNotificationTextView : CheckView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    val textView: TextView by lazy { CheckNotificationTextViewTextFactory(this).invoke() }

    init {
        addView(textView)
    }
}
