/*
 * Keeps one user's completion and sync state for adventures, their points and the points' tasks in
 * three progression tables, and looks up that user from user_data on every call. The init
 * functions seed rows from loaded content, and the setters clear a parent's child rows when the
 * parent is marked. The sync functions list completed but unsynced rows and flag them synced, and
 * the delete functions clear rows by content id or by user. Functions ending in Raw work on a
 * SQLiteDatabase the caller passes in and open no transaction, so the caller decides the
 * transaction; the others get the shared Database themselves.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.sqlite.SQLiteDatabase

import hu.peltafen.onkormanyzatom.data.model.adventure.Adventure
import hu.peltafen.onkormanyzatom.data.model.adventure.Point
import hu.peltafen.onkormanyzatom.util.forFirstRow
import hu.peltafen.onkormanyzatom.util.getBoolean
import hu.peltafen.onkormanyzatom.util.getBooleanOrNull
import hu.peltafen.onkormanyzatom.util.getLong
import hu.peltafen.onkormanyzatom.util.getValue
import hu.peltafen.onkormanyzatom.util.insert
import hu.peltafen.onkormanyzatom.util.query
import hu.peltafen.onkormanyzatom.util.update
import hu.peltafen.onkormanyzatom.util.useAsList

/**
 * Per-user progression for adventures, points and tasks. Every row is keyed by user_id plus the
 * content id (and a task's point id), and the user is the first row of user_data.
 */
object AdventureProgressionDBHelper {

    /**
     * Synchronized on this helper object, so concurrent callers reach Database.getInstance one at
     * a time.
     */
    @Synchronized
    private fun getDb(): Database = Database.getInstance()

    /**
     * Runs again on every call, with no ORDER BY, so the user is whichever row the limit-1 query
     * returns first. The !! throws a NullPointerException when forFirstRow yields null, so every
     * method that needs the user fails unless that query returns a row.
     */
    private fun userId(db: SQLiteDatabase): Long {
        val cursor = db.query(
            "user_data", arrayOf("id"),
            limit = "1"
        )

        return cursor.forFirstRow {
            it.getLong("id")
        }!!
    }

    // region INITIALIZATION

    fun initAdventureProgressionRaw(db: SQLiteDatabase, adventure: Adventure) {
        // CONFLICT_REPLACE overwrites any stored adventure row for this user with the given
        // completed flag.
        val userId = userId(db)
        // synced is seeded from completed: a row the portal reports completed starts out synced.
        db.insert(
            "adventures_progression",
            SQLiteDatabase.CONFLICT_REPLACE,
            "user_id" to userId,
            "id" to adventure.id,
            "completed" to adventure.completed,
            "synced" to adventure.completed
        )

        // A completed adventure gets no point rows, which matches setAdventureCompleted keeping
        // only the adventure row. Tasks are not seeded here.
        if (!adventure.completed) {
            for (point in adventure.points) {
                db.insert(
                    "adventure_points_progression",
                    SQLiteDatabase.CONFLICT_REPLACE,
                    "user_id" to userId,
                    "id" to point.id,
                    "completed" to point.completed,
                    "synced" to point.completed
                )
            }
        }
    }

    fun initAdventurePointProgressionRaw(db: SQLiteDatabase, adventureId: Long, point: Point) {
        val userId = userId(db)

        // Reads the parent adventure's stored completion. A null result, from no row or a null
        // column, lets the point be seeded.
        val cursor = db.query(
            "adventures_progression", arrayOf("completed"),
            "user_id = ? AND id = ?",
            arrayOf(userId.toString(), adventureId.toString()),
            limit = "1"
        )

        val adventureCompleted = cursor.forFirstRow {
            it.getBooleanOrNull("completed")
        }

        // A completed adventure keeps no point or task rows, so nothing is added beneath it.
        if (adventureCompleted == true) return

        // Only the portal's completion replaces a stored row, so a point completed here but not
        // yet synced is kept.
        db.insert(
            "adventure_points_progression",
            if (point.completed) SQLiteDatabase.CONFLICT_REPLACE else SQLiteDatabase.CONFLICT_IGNORE,
            "user_id" to userId,
            "id" to point.id,
            "completed" to point.completed,
            "synced" to point.completed
        )

        // Tasks are seeded only under an unfinished point. CONFLICT_IGNORE leaves any stored task
        // row, including one completed locally, and new rows start as not completed.
        if (!point.completed) {
            point.tasks?.forEach { task ->
                db.insert(
                    "adventure_point_tasks_progression",
                    SQLiteDatabase.CONFLICT_IGNORE,
                    "user_id" to userId,
                    "id" to task.id,
                    "adventure_point_id" to point.id,
                    "completed" to false
                )
            }
        }
    }

    // endregion

    // region COMPLETION MANIPULATION

    fun getAdventureCompleted(id: Long): Boolean {
        return getCompletedByTable("adventures_progression", id)
    }

    fun getPointCompleted(id: Long): Boolean {
        return getCompletedByTable("adventure_points_progression", id)
    }

    /**
     * Task rows are keyed by point id as well, so the same task id under another point is a
     * separate row.
     */
    fun getTaskCompleted(id: Long, pointId: Long): Boolean {
        val db = getDb().readableDatabase

        val cursor = db.query(
            "adventure_point_tasks_progression", arrayOf("completed"),
            "user_id=? AND id=? AND adventure_point_id=?",
            arrayOf(userId(db).toString(), id.toString(), pointId.toString()),
            limit = "1"
        )

        // A missing row reads as not completed. getCompletedByTable and getSyncedByTable treat a
        // missing row the same way.
        return cursor.forFirstRow { it.getBoolean("completed") } ?: false
    }

    private fun getCompletedByTable(table: String, id: Long): Boolean {
        val db = getDb().readableDatabase
        val userId = userId(db)

        val cursor = db.query(
            table, arrayOf("completed"),
            "user_id=? AND id=?",
            arrayOf(userId.toString(), id.toString()),
            limit = "1"
        )

        return cursor.forFirstRow { it.getBoolean("completed") } ?: false
    }

    /**
     * Completing an adventure removes this user's point and task progression rows beneath it,
     * leaving only the adventure row, which is added for this user when missing. The work runs in
     * one transaction, so a failure leaves no partial deletes. Returns the number of rows updated.
     */
    fun setAdventureCompleted(id: Long, completed: Boolean = true): Int {
        val db = getDb().writableDatabase

        db.beginTransaction()
        try {
            val userId = userId(db)

            val pointIdCursor = db.query(
                "adventure_points", arrayOf("id"),
                "adventure_id=?",
                arrayOf(id.toString())
            )

            // Ids are turned into strings so they can be bound as selection arguments.
            val pointIds = pointIdCursor.useAsList { it.getLong("id").toString() }.toTypedArray()

            // One placeholder is built per id. For points 5 and 6 the clause becomes
            // adventure_point_id IN (?, ?), bound to "5" and "6".
            val taskIdCursor = db.query(
                "adventure_point_tasks", arrayOf("id"),
                "adventure_point_id IN (${pointIds.joinToString { "?" }})",
                pointIds
            )

            val taskIds = taskIdCursor.useAsList { it.getLong("id").toString() }.toTypedArray()

            // The argument order must follow the placeholder order: user id, then task ids, then
            // point ids. For example, user 1, tasks 10 and 11, and points 5 and 6 give
            // ["1","10","11","5","6"].
            db.delete(
                "adventure_point_tasks_progression",
                "user_id = ? AND id IN (${taskIds.joinToString { "?" }}) AND adventure_point_id IN (${pointIds.joinToString { "?" }})",
                arrayOf(userId.toString(), *taskIds, *pointIds)
            )

            db.delete(
                "adventure_points_progression",
                "user_id = ? AND id IN (${pointIds.joinToString { "?" }})",
                arrayOf(userId.toString(), *pointIds)
            )

            // Only the key columns are written, so the update below has a row to change.
            // CONFLICT_IGNORE leaves an existing row untouched, and a new row takes the column
            // defaults for the rest.
            db.insert("adventures_progression", SQLiteDatabase.CONFLICT_IGNORE, "user_id" to userId, "id" to id)
            // Only completed changes and synced keeps its stored value. The child rows above are
            // cleared even when completed is false.
            val result = db.update(
                "adventures_progression", "user_id = ? AND id = ?",
                arrayOf(userId.toString(), id.toString()),
                "completed" to completed
            )

            // If this is not reached, for example when a step throws, endTransaction rolls back
            // every delete and insert above.
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Same pattern one level down: this user's task rows under the point are removed, then the
     * point row, added when missing, is updated.
     */
    fun setPointCompleted(id: Long, completed: Boolean = true): Int {
        val db = getDb().writableDatabase

        db.beginTransaction()
        try {
            val userId = userId(db)

            val taskIdCursor = db.query(
                "adventure_point_tasks", arrayOf("id"),
                "adventure_point_id = ?",
                arrayOf(id.toString())
            )

            val taskIds = taskIdCursor.useAsList { it.getLong("id").toString() }.toTypedArray()

            db.delete(
                "adventure_point_tasks_progression",
                "user_id = ? AND id IN (${taskIds.joinToString { "?" }}) AND adventure_point_id = ?",
                arrayOf(userId.toString(), *taskIds, id.toString())
            )

            // As in setAdventureCompleted, the key-only insert makes sure the update finds a row.
            db.insert("adventure_points_progression", SQLiteDatabase.CONFLICT_IGNORE, "user_id" to userId, "id" to id)
            val result = db.update(
                "adventure_points_progression", "user_id = ? AND id = ?",
                arrayOf(userId.toString(), id.toString()),
                "completed" to completed
            )

            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Upsert through CONFLICT_REPLACE creates the row when it is missing.
     */
    fun setTaskCompleted(id: Long, pointId: Long, completed: Boolean = true): Long {
        val db = getDb().writableDatabase

        // CONFLICT_REPLACE rewrites the whole row, so completed ends up as given whatever was
        // stored. The result is whatever the insert helper returns.
        return db.insert("adventure_point_tasks_progression", SQLiteDatabase.CONFLICT_REPLACE,
            "user_id" to userId(db),
            "id" to id,
            "adventure_point_id" to pointId,
            "completed" to completed
        )
    }

    // endregion

    // region SYNCED

    fun getAdventureSynced(id: Long): Boolean {
        return getSyncedByTable("adventures_progression", id)
    }

    fun getPointSynced(id: Long): Boolean {
        return getSyncedByTable("adventure_points_progression", id)
    }

    /**
     * Mirrors getCompletedByTable but reads the synced column, so a missing row also gives false.
     */
    private fun getSyncedByTable(table: String, id: Long): Boolean {
        val db = getDb().readableDatabase
        val userId = userId(db)

        val cursor = db.query(
            table, arrayOf("synced"),
            "user_id=? AND id=?",
            arrayOf(userId.toString(), id.toString()),
            limit = "1"
        )

        return cursor.forFirstRow { it.getBoolean("synced") } ?: false
    }

    fun getAllUnsyncedPoints(): List<Long> {
        val db = getDb().readableDatabase
        val userId = userId(db)

        // Booleans are compared as SQLite integers, so these select the completed, unsynced rows.
        val cursor = db.query(
            "adventure_points_progression", arrayOf("id"),
            "user_id=? AND completed=? AND synced=?",
            arrayOf(userId.toString(), "1", "0")
        )

        // Returns the point ids that the sync code still has to send.
        return cursor.useAsList { it.getValue<Long>("id") }
    }

    fun getAllUnsyncedAdventures(): List<Long> {
        val db = getDb().readableDatabase
        val userId = userId(db)

        // Uses the same completed=1, synced=0 filter as getAllUnsyncedPoints, applied to adventure
        // rows.
        val cursor = db.query(
            "adventures_progression", arrayOf("id"),
            "user_id=? AND completed=? AND synced=?",
            arrayOf(userId.toString(), "1", "0")
        )

        return cursor.useAsList { it.getValue<Long>("id") }
    }

    fun setAdventureSynced(id: Long, synced: Boolean = true): Int {
        return setSyncedByTable("adventures_progression", id, synced)
    }

    fun setPointSynced(id: Long, synced: Boolean = true): Int {
        return setSyncedByTable("adventure_points_progression", id, synced)
    }

    private fun setSyncedByTable(table: String, id: Long, synced: Boolean = true): Int {
        val db = getDb().writableDatabase
        // This is an update only, so a missing row is not created and the result is 0.
        return db.update(
            table, "user_id = ? AND id = ?",
            arrayOf(userId(db).toString(), id.toString()),
            "synced" to synced
        )
    }

    // endregion

    // region CLEAR PROGRESSION

    fun deleteProgressionForAdventuresRaw(db: SQLiteDatabase, adventureIds: List<String>) {
        // The ids are bound as the given strings, with one placeholder per element.
        val ids = adventureIds.toTypedArray()

        val pointCursor = db.query(
            "adventure_points", arrayOf("id"),
            "adventure_id IN (${ids.joinToString { "?" }})",
            ids
        )

        val pointIds = pointCursor.useAsList { it.getLong("id") }
        // Point and task progression is removed before the adventure rows.
        deleteProgressionForPointsRaw(db, pointIds)

        // There is no user_id condition, so these adventure rows are removed for every user.
        // deleteProgressionForPointsRaw likewise filters by id only.
        db.delete("adventures_progression",
            "id IN (${ids.joinToString { "?" }})",
            ids
        )
    }

    fun deleteProgressionForPointsRaw(db: SQLiteDatabase, pointIds: List<Long>) {
        val idStrings = Array(pointIds.size) { pointIds[it].toString() }

        val taskCursor = db.query(
            "adventure_point_tasks", arrayOf("id"),
            "adventure_point_id IN (${idStrings.joinToString { "?" }})",
            idStrings
        )

        val taskIds = taskCursor.useAsList { it.getLong("id").toString() }.toTypedArray()
        // A task row goes only when its id is one of these points' tasks and its stored point id
        // is in the list.
        db.delete(
            "adventure_point_tasks_progression",
            "id IN (${taskIds.joinToString { "?" }}) AND adventure_point_id IN (${idStrings.joinToString { "?" }})",
            arrayOf(*taskIds, *idStrings)
        )

        db.delete(
            "adventure_points_progression",
            "id IN (${idStrings.joinToString { "?" }})",
            idStrings
        )
    }

    /**
     * Child tables are cleared before adventures inside one transaction. The return value counts
     * only the deleted adventure rows.
     */
    fun deleteProgressionForUser(): Int {
        val db = getDb().writableDatabase

        db.beginTransaction()
        try {
            // Uses the same query as userId, run on the writable database inside the transaction.
            val userId = db.query(
                "user_data", arrayOf("id"),
                limit = "1"
            ).forFirstRow { it.getLong("id") }!!

            db.delete("adventure_point_tasks_progression", "user_id=?",
                arrayOf(userId.toString())
            )

            db.delete("adventure_points_progression", "user_id=?",
                arrayOf(userId.toString())
            )

            val result = db.delete("adventures_progression", "user_id=?",
                arrayOf(userId.toString())
            )

            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Keeps progression only for the listed point ids, clearing rows for any other point and its
     * tasks. For example, the list [5, 6] removes rows for point 7 and point 7's tasks. There is
     * no user filter, and adventure rows are left alone.
     */
    fun deleteProgressionForUnusedPointsRaw(db: SQLiteDatabase, pointIds: List<Long>) {
        val idStrings = Array(pointIds.size) { pointIds[it].toString() }

        val taskCursor = db.query(
            "adventure_point_tasks", arrayOf("id"),
            "adventure_point_id NOT IN (${idStrings.joinToString { "?" }})",
            idStrings
        )

        val taskIds = taskCursor.useAsList { it.getLong("id").toString() }.toTypedArray()
        db.delete(
            "adventure_point_tasks_progression",
            "id IN (${taskIds.joinToString { "?" }}) AND adventure_point_id NOT IN (${idStrings.joinToString { "?" }})",
            arrayOf(*taskIds, *idStrings)
        )

        db.delete(
            "adventure_points_progression",
            "id NOT IN (${idStrings.joinToString { "?" }})",
            idStrings
        )
    }

    // endregion
}
