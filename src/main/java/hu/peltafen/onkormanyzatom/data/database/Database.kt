package hu.peltafen.onkormanyzatom.data.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The app's one SQLite database. initDatabase must run before any helper calls getInstance.
 */
class Database private constructor(context: Context) :
    SQLiteOpenHelper(context.applicationContext, DATABASE_NAME, null, DATABASE_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        createConfigTables(db)
        createMunicipalityTables(db)
        createAdventuresTables(db)
        createUserTables(db)
        createArticlesTables(db)
        createPublicationsTable(db)
        createWeatherTable(db)
        createEducationTrailTable(db)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    companion object {
        const val DATABASE_NAME = "onkormanyzatom_database"
        private const val DATABASE_VERSION = 1

        @Volatile
        private var instance: Database? = null

        /**
         * Opens the database for this context (App does it at start), closing any earlier helper.
         */
        @Synchronized
        fun initDatabase(context: Context) {
            instance?.close()
            instance = Database(context)
        }

        fun isInitialized() = instance != null

        fun getInstance(): Database =
            instance ?: throw IllegalStateException("Database not initialized")
    }
}

/**
 * City bounds and the municipality row that ConfigDBHelper.updateConfigAssets updates; the row is
 * created here because an update never inserts.
 */
private fun createMunicipalityTables(db: SQLiteDatabase) {
    db.execSQL("CREATE TABLE municipality_geo_bounds (latitude REAL, longitude REAL)")
    db.execSQL("CREATE TABLE municipality_data (id INTEGER PRIMARY KEY, hash TEXT, streets_db_version TEXT)")
    db.execSQL("INSERT INTO municipality_data (id) VALUES (1)")
}
