/*
 * Creates the education_trails table and keeps trails in it keyed by id, so a trail can later be
 * found by the text of its QR code. updateEducationTrails writes a batch in one transaction, and
 * getEducationTrailByQrCode reads back the row whose qr_code matches. Both reach the table through
 * Database.getInstance, so Database.initDatabase must have run first.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.sqlite.SQLiteDatabase
import androidx.core.database.sqlite.transaction
import hu.peltafen.onkormanyzatom.data.model.EducationTrail
import hu.peltafen.onkormanyzatom.util.forFirstRow
import hu.peltafen.onkormanyzatom.util.getInt
import hu.peltafen.onkormanyzatom.util.getLong
import hu.peltafen.onkormanyzatom.util.getString
import hu.peltafen.onkormanyzatom.util.insert
import hu.peltafen.onkormanyzatom.util.query

fun createEducationTrailTable(db: SQLiteDatabase) {
    db.execSQL("CREATE TABLE education_trails (id INTEGER PRIMARY KEY, name TEXT, description TEXT, place TEXT, image TEXT, number INTEGER, qr_code TEXT)")
}

/**
 * Trails seen before, so a scanned QR code can be shown without the network.
 */
object EducationTrailDbHelper {

    private val db: Database
        get() = Database.getInstance()

    /**
     * Returns null when no stored trail has this code. Missing text columns become empty strings,
     * while qr_code stays nullable.
     */
    fun getEducationTrailByQrCode(qr: String): EducationTrail? =
        db.readableDatabase.query("education_trails", null, "qr_code=?", arrayOf(qr), limit = "1").forFirstRow {
            EducationTrail(it.getLong("id"), it.getString("name") ?: "", it.getString("description") ?: "",
                it.getString("place") ?: "", it.getString("image") ?: "", it.getInt("number"), it.getString("qr_code"))
        }

    /**
     * A trail whose id is already stored replaces the old row as a whole. Trails not in the list
     * stay stored, and an empty list changes nothing.
     */
    fun updateEducationTrails(trails: List<EducationTrail>) = db.writableDatabase.transaction {
        for (trail in trails) {
            insert("education_trails", SQLiteDatabase.CONFLICT_REPLACE,
                "id" to trail.id,
                "name" to trail.name,
                "description" to trail.description,
                "place" to trail.place,
                "image" to trail.image,
                "number" to trail.number,
                "qr_code" to trail.qrCode)
        }
    }
}
