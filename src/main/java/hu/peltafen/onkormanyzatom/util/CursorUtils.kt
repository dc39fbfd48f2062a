package hu.peltafen.onkormanyzatom.util

import android.database.Cursor
import kotlin.reflect.typeOf

/**
 * Maps the first row, or gives null when there is none; the cursor is closed afterwards.
 */
inline fun <T> Cursor.forFirstRow(block: (Cursor) -> T): T? = use {
    if (it.moveToFirst()) block(it) else null
}

/**
 * Maps every row in order; the cursor is closed afterwards.
 */
inline fun <T> Cursor.useAsList(block: (Cursor) -> T): List<T> = use {
    val list = ArrayList<T>(it.count)
    while (it.moveToNext()) list.add(block(it))
    list
}

inline fun Cursor.useForEach(block: (Cursor) -> Unit) = use {
    while (it.moveToNext()) block(it)
}

fun Cursor.getLong(column: String): Long = getLong(getColumnIndexOrThrow(column))

fun Cursor.getString(column: String): String? = getString(getColumnIndexOrThrow(column))

fun Cursor.getDouble(column: String): Double = getDouble(getColumnIndexOrThrow(column))

fun Cursor.getInt(column: String): Int = getInt(getColumnIndexOrThrow(column))

/**
 * Booleans are stored as integers: any non-zero value reads as true.
 */
fun Cursor.getBoolean(column: String): Boolean = getInt(getColumnIndexOrThrow(column)) != 0

fun Cursor.getBooleanOrNull(column: String): Boolean? =
    getColumnIndexOrThrow(column).let { if (isNull(it)) null else getInt(it) != 0 }

inline fun <reified T> Cursor.getValue(column: String): T = getValue(getColumnIndexOrThrow(column))

/**
 * Reads the column as T (Boolean, Int, Long, Float, Double or String); a NULL column gives null.
 */
inline fun <reified T> Cursor.getValue(index: Int): T = (if (isNull(index)) null else when (typeOf<T>().classifier) {
    Boolean::class -> getInt(index) != 0
    Int::class -> getInt(index)
    Long::class -> getLong(index)
    Float::class -> getFloat(index)
    Double::class -> getDouble(index)
    else -> getString(index)
}) as T
