package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.data.model.Filter

/**
 * Maps one config_smart_map_filters row: the "name" column becomes title and "filter_image"
 * becomes url.
 */
internal object SmartMapFilterMapper : (Cursor) -> Filter {

    override fun invoke(it: Cursor) = Filter(
        id = it.getInt(it.getColumnIndex("id")),
        title = it.getString(it.getColumnIndex("name")),
        url = it.getString(it.getColumnIndex("filter_image")),
    )
}
