/*
 * Text spans for styled strings. FontSpan loads a font resource once, when it is created, and
 * applies it to the paint both when the text is measured and when it is drawn. The two Raleway
 * classes only fix which font is used, and ClickableSpan runs a lambda when its text is tapped.
 */
package hu.peltafen.onkormanyzatom.util

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.view.View
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import hu.peltafen.onkormanyzatom.R

/**
 * Sets the text's font to the given font resource.
 */
open class FontSpan(context: Context, @FontRes font: Int) : MetricAffectingSpan() {
    /**
     * Null when the font cannot be loaded; the paint's typeface is then left unchanged.
     */
    private val typeface: Typeface? = ResourcesCompat.getFont(context, font)

    override fun updateDrawState(paint: TextPaint) = updateMeasureState(paint)

    override fun updateMeasureState(paint: TextPaint) {
        typeface?.let { paint.typeface = it }
    }
}

class RalewayBoldSpan(context: Context) : FontSpan(context, R.font.raleway_bold)

class RalewayMediumSpan(context: Context) : FontSpan(context, R.font.raleway_medium)

/**
 * A clickable span that runs action; the TextView needs a LinkMovementMethod.
 */
class ClickableSpan(private val action: () -> Unit) : android.text.style.ClickableSpan() {
    override fun onClick(widget: View) = action()
}
