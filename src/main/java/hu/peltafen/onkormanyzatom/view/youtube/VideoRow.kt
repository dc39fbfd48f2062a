/*
 * Builds one video row's views in code. The constructor adds a horizontal LinearLayout to the
 * given frame, holding a fixed-size thumbnail and a title that takes the rest of the width. bind
 * then only swaps the text and the image on each rebind. Each view holder of both video adapters
 * creates one row and keeps it.
 */
package hu.peltafen.onkormanyzatom.view.youtube

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.util.load

/**
 * The row of a video list, added to the row layout's bare frame: the thumbnail (16:9) and the
 * title beside it.
 */
class VideoRow(root: FrameLayout) {

    private val thumbnail = ImageView(root.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val title = TextView(root.context)

    init {
        val size = root.resources.getDimensionPixelSize(R.dimen.dp_96)
        root.addView(LinearLayout(root.context).apply {
            orientation = LinearLayout.HORIZONTAL
            // The width is the height times 16/9 in integer arithmetic, so it is truncated: if
            // R.dimen.dp_96 is 288 px, the thumbnail is 512 by 288.
            addView(thumbnail, LinearLayout.LayoutParams(size * 16 / 9, size))
            // A width of 0 with weight 1 makes the title fill whatever width the thumbnail leaves.
            addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f).apply {
                marginStart = root.resources.getDimensionPixelSize(R.dimen.dp_8)
            })
        })
    }

    fun bind(title: String?, thumbnailUrl: String?) {
        this.title.text = title
        thumbnail.load(thumbnailUrl)
    }
}
