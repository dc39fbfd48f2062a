/*
 * Caches publications in one table and returns them newest first. Before overwriting a row,
 * updatePublications reads that publication's stored pdf url, so the caller learns which cached
 * pdf files are out of date. Both methods go through Database.getInstance, so the database must be
 * initialised first.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.sqlite.SQLiteDatabase
import androidx.core.database.sqlite.transaction
import hu.peltafen.onkormanyzatom.data.model.Publication
import hu.peltafen.onkormanyzatom.util.forFirstRow
import hu.peltafen.onkormanyzatom.util.getLong
import hu.peltafen.onkormanyzatom.util.getString
import hu.peltafen.onkormanyzatom.util.insert
import hu.peltafen.onkormanyzatom.util.query
import hu.peltafen.onkormanyzatom.util.useAsList

fun createPublicationsTable(db: SQLiteDatabase) {
    db.execSQL("CREATE TABLE publications (id INTEGER PRIMARY KEY, title TEXT, image TEXT, created INTEGER, pdf TEXT)")
}

object PublicationsDBHelper {

    private val db: Database
        get() = Database.getInstance()

    /**
     * Newest first.
     */
    fun getPublications(): List<Publication> =
        db.readableDatabase.query("publications", orderBy = "created DESC").useAsList {
            // A null title becomes an empty string, while image and pdf stay null.
            Publication(it.getLong("id"), it.getString("title") ?: "", it.getString("image"), it.getLong("created"), it.getString("pdf"))
        }

    /**
     * Stores a loaded page. Returns the cached file names (the pdf url's last segment) of stored
     * publications whose pdf changed, as those files are out of date.
     */
    fun updatePublications(publications: List<Publication>): List<String> {
        val deletable = ArrayList<String>()
        db.writableDatabase.transaction {
            for (publication in publications) {
                // This lookup runs in the same transaction and before the insert below. That order
                // lets it still see the old pdf url that the insert is about to replace.
                val oldPdf = query("publications", arrayOf("pdf"), "id=?", arrayOf(publication.id.toString()), limit = "1")
                    .forFirstRow { it.getString("pdf") }
                // A publication with no stored row, or with an unchanged pdf, adds nothing. For
                // example, a stored ".../files/a.pdf" replaced by ".../files/b.pdf" adds "a.pdf",
                // and a url without "/" is added whole.
                if (oldPdf != null && oldPdf != publication.pdf) deletable.add(oldPdf.substringAfterLast("/"))
                insert("publications", SQLiteDatabase.CONFLICT_REPLACE,
                    "id" to publication.id,
                    "title" to publication.title,
                    "image" to publication.image,
                    "created" to publication.created,
                    "pdf" to publication.pdf)
            }
        }
        return deletable
    }
}
