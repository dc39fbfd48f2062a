/*
 * Describes one image by size, addresses, date and an optional color string, and derives its
 * aspect ratio and a background color int from them; identity rests on id alone.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.graphics.Color

data class Image(
    val id: Long,
    val width: Int,
    val height: Int,
    val url: String,
    val thumbnail: String,
    val date: Long,
    private val dominantColor: String?
) {

    /**
     * Float division: 1920 by 1080 gives about 1.78, and a height of 0 gives Infinity or NaN
     * instead of throwing.
     */
    val aspectRatio: Float
        get() = width.toFloat() / height

    val aspectRatioText: String
        get() = "$width:$height"

    // Empty values and 4-character values fall back to the default color
    val parseBgColor: Int
        get() = if (dominantColor.isNullOrEmpty() || dominantColor.length == 4) {
            Color.parseColor(defaultColor)
        } else {
            // An unparseable string makes parseColor throw, which runCatching turns into the
            // default color.
            runCatching { Color.parseColor(dominantColor) }.getOrDefault(Color.parseColor(defaultColor))
        }

    private val defaultColor: String
        get() = if ("lajthahaz" == "pilisvorosvar") "#FFFDD5" else "#D6D6D6"

    /**
     * Two images with the same id are equal even when the other fields differ.
     */
    override fun equals(other: Any?) = other is Image && id == other.id

    override fun hashCode() = id.hashCode()
}
