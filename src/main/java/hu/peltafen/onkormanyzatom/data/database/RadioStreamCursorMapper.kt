/*
 * Maps the Cursor's current row to a RadioStream by reading the url, imageUrl and message columns
 * as non-null strings.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.data.model.RadioStream
import hu.peltafen.onkormanyzatom.util.getValue

internal object RadioStreamCursorMapper : (Cursor) -> RadioStream {
    override fun invoke(it: Cursor): RadioStream {
        // The arguments follow the constructor's parameter order: url, imageUrl, message.
        return RadioStream(
            it.getValue<String>(it.getColumnIndex("url")),
            it.getValue<String>(it.getColumnIndex("imageUrl")),
            it.getValue<String>(it.getColumnIndex("message"))
        )
    }
}
