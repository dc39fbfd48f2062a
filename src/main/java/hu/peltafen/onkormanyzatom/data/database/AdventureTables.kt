/*
 * Creates the SQLite schema for adventures: content tables for adventures, their points, point
 * tasks and quiz questions and answers, plus per-user progression tables keyed by user_id and the
 * item id. createAdventuresTables is the one public entry point and runs each CREATE TABLE
 * statement in turn through execSQL on the database it is given. No foreign keys are declared, so
 * the order of creation carries no constraint.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.sqlite.SQLiteDatabase

/**
 * Run only on a database that lacks all seven tables: plain CREATE TABLE makes execSQL throw
 * SQLException when a table already exists, and tables created before the failing one stay unless
 * the caller's transaction rolls back.
 */
fun createAdventuresTables(db: SQLiteDatabase) {
    createAdventuresTable(db)
    createAdventuresCompletedTable(db)
    createPointsTable(db)
    createPointsCompletedTable(db)
    createTasksTable(db)
    createTasksCompletedTable(db)
    createQuizTables(db)
}

private fun createAdventuresTable(db: SQLiteDatabase) {
    // id is declared INTEGER PRIMARY KEY, so it aliases the SQLite rowid, and an insert that
    // leaves it out gets a fresh one.
    db.execSQL("CREATE TABLE " + "adventures" + "(" +
            "id" + " INTEGER PRIMARY KEY, " +
            "name" + " TEXT, " +
            "modified" +
            " INTEGER, " + "lead" + " TEXT, " +
            "description" + " TEXT, " +
            "thumbnail" + " TEXT," +
            "headline_image" + " TEXT, " +
            "images" + " TEXT," +
            "gpx" + " TEXT)")
}

private fun createAdventuresCompletedTable(db: SQLiteDatabase) {
    // One row per (user_id, id) pair, so each user holds separate progress; completed and synced
    // start at 0 unless an insert sets them.
    db.execSQL("CREATE TABLE " + "adventures_progression" + "(" +
            "user_id" + " INTEGER," +
            "id" + " INTEGER," +
            "completed" + " INTEGER DEFAULT 0, " +
            "synced" + " INTEGER DEFAULT 0, " +
            "PRIMARY KEY (" + "user_id"
            + ", " + "id" + "))")
}

private fun createPointsTable(db: SQLiteDatabase) {
    // id is again a rowid alias, so point ids are unique across all adventures, unlike task and
    // question ids, which are unique only together with adventure_point_id.
    db.execSQL("CREATE TABLE " + "adventure_points" + "( " +
            "id" + " INTEGER PRIMARY KEY, " +
            "adventure_id" +
            " INTEGER, " + "name" + " TEXT, " +
            "sequence" + " INTEGER, " +
            "latitude" + " REAL," +
            "longitude" + " REAL," +
            "lead" + " TEXT," +
            "headline_image" + " TEXT, " +
            "description" + " TEXT, " +
            "images" + " TEXT)")
}

private fun createPointsCompletedTable(db: SQLiteDatabase) {
    // Same shape as adventures_progression, keyed by (user_id, id), with both flags defaulting to
    // 0.
    db.execSQL("CREATE TABLE " + "adventure_points_progression" + "(" +
            "user_id" + " INTEGER, " +
            "id" + " INTEGER, " +
            "completed" + " INTEGER DEFAULT 0, " +
            "synced" + " INTEGER DEFAULT 0, " +
            "PRIMARY KEY (" + "user_id"
            + ", " + "id" + "))")

}

private fun createTasksTable(db: SQLiteDatabase) {
    // The composite key lets one task id appear under several points, e.g. task 1 under point 5
    // and task 1 under point 8.
    db.execSQL("CREATE TABLE " + "adventure_point_tasks" + "(" +
            "id" + " INTEGER, " +
            "adventure_point_id" + " INTEGER, " +
            "task" + " TEXT, " +
            "type" + " INTEGER, " +
            "resource" + " TEXT, " +
            "ar_scale" + " REAL, " +
            "modified" + " INTEGER, " +
            "PRIMARY KEY (" +
            "id" + ", " +
            "adventure_point_id" + "))")
}

/**
 * Unlike the adventure and point progression tables, this one has no synced column. Its key is
 * (user_id, id, adventure_point_id), as a task id can repeat under different points.
 */
private fun createTasksCompletedTable(db: SQLiteDatabase) {
    db.execSQL("CREATE TABLE " + "adventure_point_tasks_progression" + "(" +
            "user_id" + " INTEGER, " +
            "id" + " INTEGER, " +
            "adventure_point_id" + " INTEGER, " +
            "completed" + " INTEGER DEFAULT 0, " +
            "PRIMARY KEY (" + "user_id"
            + ", " + "id" + ", " + "adventure_point_id" + "))")
}

private fun createQuizTables(db: SQLiteDatabase) {
    // Questions use the same (id, adventure_point_id) key as tasks, so question ids repeat freely
    // across points.
    db.execSQL("CREATE TABLE " + "adventure_point_questions" + "( " +
            "id" + " INTEGER, " +
            "adventure_point_id" + " INTEGER, " +
            "question" + " TEXT, " +
            "PRIMARY KEY (" + "id" + ", " + "adventure_point_id" + "))")

    // Keyed by (id, question_id, adventure_point_id), so answer ids need be unique only within a
    // question, and the same question id under different points keeps its own answers.
    db.execSQL("CREATE TABLE " + "adventure_point_answers" + "( " +
            "id" + " INTEGER, " +
            "question_id" + " INTEGER, " +
            "adventure_point_id" + " INTEGER, " +
            "answer" + " TEXT, " +
            "is_correct" + " INTEGER, " +
            "PRIMARY KEY (" + "id" + ", " + "question_id" + ", " + "adventure_point_id" + "))")
}
