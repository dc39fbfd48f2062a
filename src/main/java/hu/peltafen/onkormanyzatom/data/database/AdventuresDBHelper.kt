/*
 * Keeps adventures, their points, point tasks, quiz questions and answers in a local SQLite
 * database reached through the shared Database instance. Readers turn cursor rows into model
 * objects with row-mapping lambdas; adventure reads also fetch their point summaries with one
 * extra query per adventure. addAdventures syncs a complete adventure list in one transaction: it
 * inserts new adventures with summary points, refreshes stored ones whose modified value is newer,
 * and deletes stored adventures that are not in the list, working with
 * AdventureProgressionDBHelper on the same open database. addPoints later stores a point's full
 * details, tasks and quiz, and isPointFull reports whether that has happened. The Raw helpers take
 * an open database and are called only from inside the caller's transaction.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase

import hu.peltafen.onkormanyzatom.data.model.adventure.Adventure
import hu.peltafen.onkormanyzatom.data.model.adventure.Answer
import hu.peltafen.onkormanyzatom.data.model.adventure.Point
import hu.peltafen.onkormanyzatom.data.model.adventure.Question
import hu.peltafen.onkormanyzatom.data.model.adventure.Task
import hu.peltafen.onkormanyzatom.util.forFirstRow
import hu.peltafen.onkormanyzatom.util.getDouble
import hu.peltafen.onkormanyzatom.util.getLong
import hu.peltafen.onkormanyzatom.util.getString
import hu.peltafen.onkormanyzatom.util.insert
import hu.peltafen.onkormanyzatom.util.query
import hu.peltafen.onkormanyzatom.util.update
import hu.peltafen.onkormanyzatom.util.useAsList

object AdventuresDBHelper {

    /**
     * Locks on the AdventuresDBHelper object, so concurrent callers obtain the Database instance
     * one at a time; the queries that follow run outside this lock.
     */
    @Synchronized
    private fun getDb(): Database {
        return Database.getInstance()
    }

    /**
     * Each row carries its points' summaries, as the portal's list does.
     */
    fun getAllAdventures(): List<Adventure> {
        // The transaction covers the adventure query and the point query each row makes.
        // setTransactionSuccessful runs only after useAsList returns, so an exception thrown while
        // mapping skips it and endTransaction in finally ends the transaction without marking it
        // successful.
        val db = getDb().writableDatabase
        db.beginTransaction()
        return try {
            db.query("adventures").useAsList(getAllAdventuresRow).also {
                db.setTransactionSuccessful()
            }
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Adventure info row
     */
    private val getAllAdventuresRow: Cursor.() -> Adventure = {

        Adventure(
            id = getLong("id"),
            name = getString("name"),
            modified = getLong("modified"),
            lead = getString("lead"),
            description = getString("description"),
            thumbnail = getString("thumbnail"),
            headlineImage = getString("headline_image"),
            images = getString("images")?.split(",")?.mapNotNull { it },
            gpx = getString("gpx"),
            points = getListPoints(getLong("id"))
        )
    }

    /**
     * With limit 1, at most one row is mapped. The result is nullable because forFirstRow supplies
     * it, and it stays null when no adventure has this id.
     */
    fun getAdventure(id: Long): Adventure? {
        val db = getDb().readableDatabase
        return db.query(
            "adventures",
            selection = "id=?",
            selectionArgs = arrayOf(id.toString()),
            limit = "1"
        )
            .forFirstRow(readAdventure(id))
    }

    /**
     * Takes the adventure id and returns a row mapper for it. The points are loaded with the
     * passed id, which equals the row's id because of the id=? selection. images is stored as a
     * comma-joined string, so "a.jpg,b.jpg" reads back as two entries and a null column stays
     * null.
     */
    private val readAdventure: (id: Long) -> Cursor.() -> Adventure = {
        {
            val points = getListPoints(it)
            Adventure(
                id = getLong("id"),
                name = getString("name"),
                modified = getLong("modified"),
                lead = getString("lead"),
                description = getString("description"),
                thumbnail = getString("thumbnail"),
                headlineImage = getString("headline_image"),
                images = getString("images")?.split(","),
                gpx = getString("gpx"),
                points = points
            )
        }
    }

    /**
     * Points of an adventure
     */
    fun getListPoints(adventureId: Long): List<Point> {
        // No ordering is requested, so points come back in query order. sequence is read into each
        // Point but the list is not sorted by it.
        val db = getDb().readableDatabase
        return db.query(
            "adventure_points",
            selection = "adventure_id=?",
            selectionArgs = arrayOf(adventureId.toString())
        ).useAsList(getListPointsRow)
    }

    /**
     * Maps only the summary columns: id, name, sequence and coordinates. The detail fields are
     * left to Point's defaults, as in the rows addAdventures writes.
     */
    private val getListPointsRow: Cursor.() -> Point = {

        Point(
            id = getLong("id"),
            name = getString("name"),
            sequence = getLong("sequence").toInt(),
            latitude = getDouble("latitude"),
            longitude = getDouble("longitude")
        )
    }

    /**
     * True when the point has at least one task or quiz question; otherwise the point row must
     * hold some of its details (a summary row alone is not full).
     */
    fun isPointFull(pointId: Long): Boolean {
        // The task count, the question count and the detail read all run in one transaction, so
        // they see the same state.
        val db = getDb().writableDatabase
        db.beginTransaction()
        return try {
            // Holds true when the point has tasks or questions. Because of the ||, the question
            // count runs only when the task count is zero.
            val justPoint = DatabaseUtils.queryNumEntries(
                /* db */ db,
                /* table */ "adventure_point_tasks",
                /* selection */ "adventure_point_id=?",
                /* selectionArgs */ arrayOf(pointId.toString())
            ) > 0 || DatabaseUtils.queryNumEntries(
                /* db */ db,
                /* table */ "adventure_point_questions",
                /* selection */ "adventure_point_id=?",
                /* selectionArgs */ arrayOf(pointId.toString())
            ) > 0
            (if (justPoint) {
                true
            } else {
                // With no tasks or quiz, the point still counts as full if addPoints wrote any of
                // the four detail columns for it.
                db.query(
                    table = "adventure_points",
                    columns = arrayOf("lead, headline_image, description, images"),
                    selection = "id=?",
                    selectionArgs = arrayOf(pointId.toString()),
                    limit = "1"
                ).use {
                    (it.forFirstRow {
                        // A null column and an empty string both count as missing. If forFirstRow
                        // yields null, as when no point row matches, the == true comparison turns
                        // that into false.
                        it.getString("lead")?.isNotEmpty() == true ||
                                it.getString("headline_image")?.isNotEmpty() == true ||
                                it.getString("description")?.isNotEmpty() == true ||
                                it.getString("images")?.isNotEmpty() == true
                    } == true)
                }
            }).also { db.setTransactionSuccessful() }
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Tasks and quiz are read before the point row, in separate queries, and each is passed into
     * readPoint. They are queried even when the point row turns out to be missing and the result
     * is null.
     */
    fun getPoint(pointId: Long): Point? {
        val db = getDb().readableDatabase
        val tasks = getPointTasks(pointId)
        val quiz = getQuiz(pointId)
        return db.query(
            "adventure_points",
            selection = "id=?",
            selectionArgs = arrayOf(pointId.toString()),
            limit = "1"
        ).forFirstRow(
            readPoint(tasks, quiz, pointId)
        )
    }

    /**
     * Read the point's tasks
     */
    fun getPointTasks(pointId: Long): List<Task> {
        // Selects every task stored under the point id, whether or not the point row itself still
        // exists.
        val db = getDb().readableDatabase
        return db.query(
            "adventure_point_tasks",
            selection = "adventure_point_id=?",
            selectionArgs = arrayOf(pointId.toString())
        ).useAsList(getPointTasksRow)
    }

    /**
     * Point task row
     */
    private val getPointTasksRow: Cursor.() -> Task = {

        Task(
            id = getLong("id"),
            pointId = getLong("adventure_point_id"),
            task = getString("task"),
            type = getLong("type").toInt(),
            resource = getString("resource")
        )
    }

    /**
     * Passes db to getQuizRow, so each question row runs one more query for its answers on the
     * same database.
     */
    fun getQuiz(pointId: Long): List<Question> {
        val db = getDb().readableDatabase
        return db.query(
            "adventure_point_questions",
            selection = "adventure_point_id=?",
            selectionArgs = arrayOf(pointId.toString())
        ).useAsList(getQuizRow(db))
    }

    /**
     * Point quiz question row
     */
    private fun getQuizRow(db: SQLiteDatabase): Cursor.() -> Question = {

        val id = getLong("id")
        Question(
            id = id,
            pointId = getLong("adventure_point_id"),
            question = getString("question"),

            /**
             * Point quiz question answer row
             */
            answers = db.query(
                "adventure_point_answers",
                selection = "question_id=? AND adventure_point_id=?",
                selectionArgs = arrayOf(id.toString(), getLong("adventure_point_id").toString())
            ).useAsList {
                // is_correct is read as an integer: any nonzero value means true and 0 means
                // false. Answers are matched on both question_id and the point id, the same pair
                // addPoints writes.
                Answer(
                    id = it.getLong("id"),
                    questionId = it.getLong("question_id"),
                    answer = it.getString("answer"),
                    isCorrect = it.getLong("is_correct") != 0L
                )
            }
        )
    }

    /**
     * Builds a full Point from the detail columns, splitting images on commas. The tasks and quiz
     * lists are already loaded and are attached as given.
     */
    private fun readPoint(
        tasks: List<Task>,
        quiz: List<Question>,
        pointId: Long,
    ): Cursor.() -> Point = {
        Point(
            id = getLong("id"),
            adventureId = getLong("adventure_id"),
            name = getString("name"),
            sequence = getLong("sequence").toInt(),
            latitude = getDouble("latitude"),
            longitude = getDouble("longitude"),
            lead = getString("lead"),
            headlineImage = getString("headline_image"),
            description = getString("description"),
            images = getString("images")?.split(","),
            tasks = tasks,
            quiz = quiz
        )
    }

    /**
     * The whole sync runs in one transaction, so an exception anywhere leaves the stored
     * adventures, points and progression as they were.
     */
    fun addAdventures(adventures: List<Adventure>) {
        val db = getDb().writableDatabase
        db.beginTransaction()
        try {
            // With CONFLICT_IGNORE, an id that is already stored makes the insert fail instead of
            // overwriting. Any result other than -1 is taken as a newly added adventure.
            adventures.forEach { adventure: Adventure ->
                if (db.insert(
                        table = "adventures",
                        conflictAlgorithm = SQLiteDatabase.CONFLICT_IGNORE,
                        values = arrayOf(
                            "id" to adventure.id,
                            "name" to adventure.name,
                            "modified" to adventure.modified,
                            "lead" to adventure.lead,
                            "description" to adventure.description,
                            "thumbnail" to adventure.thumbnail,
                            "headline_image" to adventure.headlineImage,
                            "images" to adventure.images?.joinToString(",") { modelString -> modelString },
                            "gpx" to adventure.gpx
                        )
                    ) != -1L
                ) {
                    // New adventures get only summary point rows. Details, tasks and quiz arrive
                    // later through addPoints.
                    adventure.points.forEach { point ->
                        db.insert(
                            table = "adventure_points",
                            conflictAlgorithm = SQLiteDatabase.CONFLICT_IGNORE,
                            values = arrayOf(
                                "id" to point.id,
                                "adventure_id" to adventure.id,
                                "name" to point.name,
                                "sequence" to point.sequence,
                                "latitude" to point.latitude,
                                "longitude" to point.longitude
                            )
                        )
                    }
                    // Sets up progression for the new adventure on the same db, inside this
                    // transaction.
                    AdventureProgressionDBHelper.initAdventureProgressionRaw(db, adventure)
                } else {
                    // Already stored: when the incoming copy is newer, take its row and rebuild its points
                    var localUpdateAt = db.query(
                        table = "adventures",
                        columns = arrayOf("modified"),
                        selection = "id=?",
                        selectionArgs = arrayOf(adventure.id.toString()),
                        limit = "1"
                    ).forFirstRow { it.getLong("modified") }!!
                    // Only a strictly newer value refreshes the adventure. With a local value of
                    // 100, an incoming 120 rebuilds it, while an incoming 100 or 90 changes
                    // nothing.
                    if (adventure.modified > localUpdateAt) {
                        db.update("adventures", "id=?", arrayOf(adventure.id.toString()), "name" to adventure.name, "modified" to adventure.modified,
                            "lead" to adventure.lead, "description" to adventure.description, "thumbnail" to adventure.thumbnail,
                            "headline_image" to adventure.headlineImage, "images" to adventure.images?.joinToString(","), "gpx" to adventure.gpx)
                        // Collects every stored point of this adventure, including ones that
                        // addPoints has already filled.
                        val ids = db.query(
                            table = "adventure_points",
                            columns = arrayOf("id"),
                            selection = "adventure_id=?",
                            selectionArgs = arrayOf(adventure.id.toString())
                        ).useAsList<Long> {
                            it.getLong("id")
                        }
                        // Removes the points together with their answers, questions and tasks. The
                        // rebuilt points are summaries again, and isPointFull returns false for
                        // them until addPoints runs.
                        deletePointDataRaw(db, ids)
                        // Reinserts the incoming summaries. Points dropped from the incoming copy
                        // stay deleted, and the progression cleanup below works from the remaining
                        // ids.
                        adventure.points.forEach { point ->
                            db.insert(
                                table = "adventure_points",
                                conflictAlgorithm = SQLiteDatabase.CONFLICT_IGNORE,
                                values = arrayOf(
                                    "id" to point.id,
                                    "adventure_id" to adventure.id,
                                    "name" to point.name,
                                    "sequence" to point.sequence,
                                    "latitude" to point.latitude,
                                    "longitude" to point.longitude
                                )
                            )
                        }
                        // Drops progression for any point no longer stored.
                        AdventureProgressionDBHelper.deleteProgressionForUnusedPointsRaw(
                            db,
                            db.query(table = "adventure_points", columns = arrayOf("id")).useAsList { it.getLong("id") })
                    }
                }
            }
            // Runs after the loop, so it removes every stored adventure whose id is not in the
            // incoming list, including adventures that were just refreshed but are absent.
            deleteUnusedAdventuresRaw(db, adventures.map { it.id })
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Deletes answers, then questions, then tasks, then the points. Answers are linked through
     * question_id and their point's id, so the question ids must be read before the questions are
     * deleted.
     */
    private fun deletePointDataRaw(db: SQLiteDatabase, ids: List<Long>) {
        // The default separator is ", ", so three ids give "?, ?, ?", one placeholder per id.
        val pointSelection = ids.joinToString { "?" }
        // The id strings line up with the placeholders by position.
        val pointSelectionArgs = Array(ids.size) { i -> ids[i].toString() }

        val questionIds = db.query(
            table = "adventure_point_questions",
            columns = arrayOf("id"),
            selection = "adventure_point_id IN ($pointSelection)",
            selectionArgs = pointSelectionArgs
        ).useAsList { it.getLong("id").toString() }

        // With 2 questions and 3 points, this gives "question_id IN (?, ?) AND adventure_point_id
        // IN (?, ?, ?)".
        val questionSelection =
            "question_id IN (${questionIds.joinToString { "?" }}) AND adventure_point_id IN ($pointSelection)"
        // Question ids come first and point ids second, matching the order of the placeholders in
        // questionSelection.
        val questionSelectionArgs = arrayOf(*questionIds.toTypedArray(), *pointSelectionArgs)

        db.delete(
            "adventure_point_answers", questionSelection,
            questionSelectionArgs
        )
        // Runs only after the answers are deleted, because the answer selection uses the question
        // ids read from these rows before the delete.
        db.delete(
            "adventure_point_questions",
            "adventure_point_id IN ($pointSelection)",
            pointSelectionArgs
        )
        db.delete(
            "adventure_point_tasks",
            "adventure_point_id IN ($pointSelection)",
            pointSelectionArgs
        )
        // Point rows go last, after every row that refers to them through adventure_point_id.
        db.delete(
            "adventure_points",
            "id in ($pointSelection)",
            pointSelectionArgs
        )
    }

    /**
     * Finds stored adventures whose ids are absent from ids. The ids are kept as strings so they
     * can be reused directly as selection args.
     */
    private fun deleteUnusedAdventuresRaw(db: SQLiteDatabase, ids: List<Long>) {
        val toDelete = db.query(
            table = "adventures",
            columns = arrayOf("id"),
            selection = "id NOT IN (${ids.joinToString { "?" }})",
            selectionArgs = Array(ids.size) { i -> ids[i].toString() }
        ).useAsList { it.getLong("id").toString() }
        // When every stored adventure is still listed, nothing further runs.
        if (toDelete.isNotEmpty()) {
            // Progression goes first, then the points and their data, then the adventure rows.
            AdventureProgressionDBHelper.deleteProgressionForAdventuresRaw(db, toDelete)
            // Gathers the points of every adventure being removed so deletePointDataRaw can clear
            // their tasks, questions and answers too.
            val points = db.query(
                table = "adventure_points",
                columns = arrayOf("id"),
                selection = "adventure_id IN (${toDelete.joinToString { "?" }})",
                selectionArgs = toDelete.toTypedArray()
            ).useAsList { it.getLong("id") }
            deletePointDataRaw(db, points)
            db.delete(
                "adventures",
                "id IN (${toDelete.joinToString { "?" }})",
                toDelete.toTypedArray()
            )
        }
    }

    /**
     * Stores full point data in one transaction. CONFLICT_REPLACE overwrites a summary row with
     * the same id, so a point written by addAdventures gains its detail columns here.
     */
    fun addPoints(adventureId: Long, points: List<Point>) {
        val db = getDb().writableDatabase
        db.beginTransaction()
        try {
            points.forEach { point ->
                db.insert(
                    table = "adventure_points",
                    conflictAlgorithm = SQLiteDatabase.CONFLICT_REPLACE,
                    values = arrayOf(
                        "id" to point.id,
                        "adventure_id" to adventureId,
                        "name" to point.name,
                        "sequence" to point.sequence,
                        "latitude" to point.latitude,
                        "longitude" to point.longitude,
                        "lead" to point.lead,
                        "headline_image" to point.headlineImage,
                        "description" to point.description,
                        "images" to point.images?.joinToString(",") { image -> image }
                    )
                )

                // A null task list skips this step. Replacing by id leaves stored tasks that are
                // absent from the incoming list in place.
                point.tasks?.forEach { task ->
                    db.insert(
                        table = "adventure_point_tasks",
                        conflictAlgorithm = SQLiteDatabase.CONFLICT_REPLACE,
                        values = arrayOf(
                            "id" to task.id,
                            "adventure_point_id" to point.id,
                            "task" to task.task,
                            "type" to task.type,
                            "resource" to task.resource
                        )
                    )
                }

                // Questions follow the same rule: a null quiz skips them, and existing ids are
                // replaced.
                point.quiz?.forEach { question ->
                    db.insert(
                        table = "adventure_point_questions",
                        conflictAlgorithm = SQLiteDatabase.CONFLICT_REPLACE,
                        values = arrayOf(
                            "id" to question.id,
                            "adventure_point_id" to point.id,
                            "question" to question.question
                        )
                    )

                    // Each answer stores both its question id and the point id, the pair that
                    // getQuizRow and deletePointDataRaw match on.
                    question.answers.forEach { answer ->
                        db.insert(
                            table = "adventure_point_answers",
                            conflictAlgorithm = SQLiteDatabase.CONFLICT_REPLACE,
                            values = arrayOf(
                                "id" to answer.id,
                                "question_id" to question.id,
                                "adventure_point_id" to point.id,
                                "answer" to answer.answer,
                                "is_correct" to answer.isCorrect
                            )
                        )
                    }
                }

                // Progression for the point is set up inside this transaction, after its data is
                // written.
                AdventureProgressionDBHelper.initAdventurePointProgressionRaw(
                    db,
                    adventureId,
                    point
                )
            }

            // Marked successful only after every point is written, so a failure part-way keeps
            // none of them.
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
