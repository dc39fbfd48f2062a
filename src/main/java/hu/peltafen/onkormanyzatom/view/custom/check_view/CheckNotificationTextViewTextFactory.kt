/*
 * Builds a new centred single-line TextView on each invoke, with 18sp bold white text, using the
 * given CheckNotificationTextView's context for the font, colour and dimensions.
 */
package hu.peltafen.onkormanyzatom.view.custom.check_view

import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import hu.peltafen.onkormanyzatom.R

internal class 
CheckNotificationTextViewTextFactory(
  val view: CheckNotificationTextView
) : kotlin.jvm.functions.Function0<TextView> {
  override fun invoke(): TextView = TextView(view.context).apply {
      layoutParams = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.WRAP_CONTENT,
        FrameLayout.LayoutParams.WRAP_CONTENT
      )
      .also {
        it.gravity = Gravity.CENTER
      }
    	gravity = Gravity.CENTER
    	// The dp_12 gap shows only if a compound drawable is set on the returned view.
    	compoundDrawablePadding = view.context.resources.getDimensionPixelSize(R.dimen.dp_12)
    	setLines(1)
    	setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
    typeface = ResourcesCompat.getFont(view.context, R.font.raleway_bold)
    setTextColor(ContextCompat.getColor(view.context, R.color.white))
      }
}
