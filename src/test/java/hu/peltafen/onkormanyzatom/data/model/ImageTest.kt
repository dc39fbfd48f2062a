/*
 * Checks Image.parseBgColor: a six-digit hex dominant colour parses, while null, the short form
 * #FFF and free text all yield the default #D6D6D6.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageTest {

    private fun image(color: String?) = Image(1, 1920, 1080, "u", "t", 0, color)

    @Test
    fun dominantColorParsesOrFallsBackToDefault() {
        assertEquals(Color.parseColor("#123456"), image("#123456").parseBgColor)
        val default = Color.parseColor("#D6D6D6")
        assertEquals(default, image(null).parseBgColor)
        // The three-digit shorthand is not accepted and falls back like a missing colour.
        assertEquals(default, image("#FFF").parseBgColor)
        assertEquals(default, image("not a colour").parseBgColor)
    }
}
