/*
 * Builds a Youtube from the cursor's current row; the INTEGER privateVideosEnabled column becomes
 * true only when it holds 1, any other value gives false.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.data.model.Youtube
import hu.peltafen.onkormanyzatom.util.getInt

internal object YoutubeMapper : (Cursor) -> Youtube {
    override fun invoke(it: Cursor): Youtube = Youtube(
            identifier = it.getString(it.getColumnIndex("identifier")),
            type = it.getString(it.getColumnIndex("type")),
            privateVideosEnabled = it.getInt("privateVideosEnabled") == 1,
    )
}
