/*
 * Builds a LunchPayment from the name and url columns of the cursor's current row, without moving
 * the cursor.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import hu.peltafen.onkormanyzatom.data.model.LunchPayment

internal object LunchPaymentRowMapper : (Cursor) -> LunchPayment {
    override fun invoke(cursor: Cursor) = LunchPayment(
        cursor.getString(cursor.getColumnIndex("name")),
        cursor.getString(cursor.getColumnIndex("url"))
    )
}
