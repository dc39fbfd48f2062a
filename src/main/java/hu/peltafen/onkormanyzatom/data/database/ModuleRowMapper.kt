/*
 * Builds a Module from the cursor's current row, reading id, name, position and thumbnail by
 * looked-up column index.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.data.model.Module
import hu.peltafen.onkormanyzatom.util.getInt

internal object ModuleRowMapper : (Cursor) -> Module {
    override fun invoke(cursor: Cursor) = Module(
        cursor.getInt(cursor.getColumnIndex("id")),
        cursor.getString(cursor.getColumnIndex("name")),
        cursor.getInt(cursor.getColumnIndex("position")),
        cursor.getString(cursor.getColumnIndex("thumbnail")),
        cursor.getInt("badge") == 1
    )
}
