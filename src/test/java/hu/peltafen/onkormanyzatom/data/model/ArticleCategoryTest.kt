/*
 * Checks that an article category's hex colour strings parse to Android colour ints, and that a
 * category with null colours falls back to black text on a white background.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ArticleCategoryTest {

    @Test
    fun coloursParseOrFallBackToBlackOnWhite() {
        val coloured = Article.Category(1, "Sport", "#112233", "#FFEEDD")
        assertEquals(Color.parseColor("#112233"), coloured.parseTextColor())
        assertEquals(Color.parseColor("#FFEEDD"), coloured.parseBackgroundColor())

        // Both colours are null here, so both fallbacks are checked at once.
        val plain = Article.Category(2, "Hírek", null, null)
        assertEquals(Color.BLACK, plain.parseTextColor())
        assertEquals(Color.WHITE, plain.parseBackgroundColor())
    }
}
