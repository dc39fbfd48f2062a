package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.data.model.Filter

/**
 * Maps one config_smart_map_filters row: the "name" column becomes name and "filter_image"
 * becomes filterImage.
 */
internal object SmartMapFilterMapper : (Cursor) -> Filter {

    override fun invoke(it: Cursor) = Filter(
        id = it.getInt(it.getColumnIndex("id")),
        name = it.getString(it.getColumnIndex("name")),
        filterImage = it.getString(it.getColumnIndex("filter_image")),
    )
}
