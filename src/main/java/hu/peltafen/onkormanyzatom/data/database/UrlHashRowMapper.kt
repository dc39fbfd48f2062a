/*
 * Builds a UrlHash from the url and hash columns of the cursor's current row, without moving the
 * cursor.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.data.model.UrlHash

internal object UrlHashRowMapper : (Cursor) -> UrlHash {
    override fun invoke(cursor: Cursor) = UrlHash(
        cursor.getString(cursor.getColumnIndex("url")),
        cursor.getString(cursor.getColumnIndex("hash"))
    )
}
