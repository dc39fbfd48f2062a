/*
 * Creates the SQLite schema for cached configuration: createConfigTables runs one CREATE TABLE per
 * table on the given database. None of the statements use IF NOT EXISTS, so this must run only on
 * a database without these tables; a second call throws an SQLException at the first table that
 * already exists.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.sqlite.SQLiteDatabase

fun createConfigTables(db: SQLiteDatabase) {
    createConfigTable(db)
    createConfigEducationTrailImages(db)
    createConfigImages(db)
    createConfigStreets(db)
    createConfigRadio(db)
    createConfigYoutube(db)
    createLunchPayment(db)
    createMapPositions(db)
    createProblemReport(db)
    createSmartMap(db)
    createSmartMapFiltersTable(db)
    createModuleTable(db)
}

private fun createConfigTable(db: SQLiteDatabase) {
    db.execSQL("CREATE TABLE config_data (id INTEGER PRIMARY KEY, radio TEXT, stream_tv TEXT)")
}

fun createConfigEducationTrailImages(db: SQLiteDatabase) {
    db.execSQL("CREATE TABLE config_education_trail_images (id INTEGER PRIMARY KEY, url TEXT, hash TEXT)")
}

fun createConfigImages(db: SQLiteDatabase) {
    db.execSQL("CREATE TABLE config_images (id INTEGER PRIMARY KEY, url TEXT, hash TEXT)")
}

fun createConfigStreets(db: SQLiteDatabase) {
    db.execSQL("CREATE TABLE config_streets (id INTEGER PRIMARY KEY, url TEXT, hash TEXT)")
}

fun createConfigRadio(db: SQLiteDatabase) {
    db.execSQL("CREATE TABLE config_radio (id INTEGER PRIMARY KEY, url TEXT, imageUrl TEXT, message TEXT)")
}

fun createConfigYoutube(db: SQLiteDatabase) {
    db.execSQL("CREATE TABLE config_youtube (id INTEGER PRIMARY KEY, identifier TEXT, type TEXT, privateVideosEnabled INTEGER)")
}

fun createLunchPayment(db: SQLiteDatabase) {
    // Has no id column; the pair (name, url) is the key, so one name may appear with different
    // urls, but inserting an identical pair is rejected.
    db.execSQL("CREATE TABLE config_lunch_payment (name TEXT, url TEXT, PRIMARY KEY (name, url))")
}

fun createProblemReport(db: SQLiteDatabase) {
    // Rows inserted without unsolved_problems_visible get 0 there, the only column in this schema
    // with a default.
    db.execSQL("CREATE TABLE config_problem_report (id INTEGER PRIMARY KEY, unsolved_problems_visible INTEGER DEFAULT 0, coordinate_hash TEXT, zoom_level REAL)")
}

fun createSmartMap(db: SQLiteDatabase) {
    db.execSQL("CREATE TABLE config_smart_map (id INTEGER PRIMARY KEY, zoom_level REAL)")
}

fun createMapPositions(db: SQLiteDatabase) {
    // Keyed by a TEXT id rather than an integer, so each position is found by a string key.
    db.execSQL("CREATE TABLE config_map_positions (id TEXT PRIMARY KEY, latitude REAL, longitude REAL)")
}

private fun createSmartMapFiltersTable(db: SQLiteDatabase) {
    db.execSQL("CREATE TABLE config_smart_map_filters (id INTEGER PRIMARY KEY, name TEXT, filter_image TEXT)")
}

fun createModuleTable(db: SQLiteDatabase) {
    db.execSQL("CREATE TABLE config_modules (id INTEGER PRIMARY KEY, name TEXT, position INTEGER, thumbnail TEXT, badge INTEGER)")
}
