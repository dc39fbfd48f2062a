/*
 * Turns the cursor's current row into a UrlHash, reading its url and hash columns by name.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.data.model.UrlHash

internal object StreetMapper : (Cursor) -> UrlHash {

    override fun invoke(it: Cursor): UrlHash = UrlHash(
        url = it.getString(it.getColumnIndex("url")),
        hash = it.getString(it.getColumnIndex("hash"))
    )

}
