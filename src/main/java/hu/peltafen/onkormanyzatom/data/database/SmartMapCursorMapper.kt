/*
 * Builds a SmartMap. Only the zoom_level comes from the cursor row; the map position and filters
 * are read from ConfigDBHelper.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.data.model.SmartMap
import hu.peltafen.onkormanyzatom.util.getValue

internal object SmartMapCursorMapper : (Cursor) -> SmartMap {
    override fun invoke(it: Cursor): SmartMap {
        return SmartMap(
            it.getValue<Float?>(it.getColumnIndex("zoom_level")),
            ConfigDBHelper.getMapPosition("smart_map"),
            ConfigDBHelper.smartMapFilters
        )
    }
}
