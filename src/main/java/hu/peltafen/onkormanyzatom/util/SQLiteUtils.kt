package hu.peltafen.onkormanyzatom.util

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

/**
 * SQLiteDatabase.query with named, optional arguments; a missing limit means no limit.
 */
fun SQLiteDatabase.query(
    table: String,
    columns: Array<String>? = null,
    selection: String? = null,
    selectionArgs: Array<String>? = null,
    groupBy: String? = null,
    having: String? = null,
    orderBy: String? = null,
    limit: String? = null
): Cursor = query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit)

/**
 * Inserts one row built from column to value pairs; returns the row id, or -1 when the row was
 * not inserted (for example CONFLICT_IGNORE on an existing key).
 */
fun SQLiteDatabase.insert(table: String, conflictAlgorithm: Int, vararg values: Pair<String, Any?>): Long =
    insertWithOnConflict(table, null, contentValuesOf(*values), conflictAlgorithm)

/**
 * Updates the rows matching the where clause; returns the number of rows changed.
 */
fun SQLiteDatabase.update(table: String, whereClause: String, whereArgs: Array<String>, vararg values: Pair<String, Any?>): Int =
    update(table, contentValuesOf(*values), whereClause, whereArgs)

private fun contentValuesOf(vararg values: Pair<String, Any?>) = ContentValues(values.size).apply {
    for ((key, value) in values) {
        when (value) {
            null -> putNull(key)
            is String -> put(key, value)
            is Int -> put(key, value)
            is Long -> put(key, value)
            is Boolean -> put(key, value)
            is Float -> put(key, value)
            is Double -> put(key, value)
            is Short -> put(key, value)
            is Byte -> put(key, value)
            is ByteArray -> put(key, value)
            else -> put(key, value.toString())
        }
    }
}
