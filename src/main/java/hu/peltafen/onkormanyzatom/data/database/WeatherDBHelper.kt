/*
 * Stores the most recently loaded weather as JSON and reads it back with Gson. Every update writes
 * row id 1, so the table holds at most one row.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.database.sqlite.SQLiteDatabase
import com.google.gson.Gson
import hu.peltafen.onkormanyzatom.data.model.Weather
import hu.peltafen.onkormanyzatom.util.forFirstRow
import hu.peltafen.onkormanyzatom.util.getString
import hu.peltafen.onkormanyzatom.util.insert
import hu.peltafen.onkormanyzatom.util.query

fun createWeatherTable(db: SQLiteDatabase) {
    db.execSQL("CREATE TABLE weather (id INTEGER PRIMARY KEY, weather TEXT)")
}

/**
 * The last weather loaded, kept as JSON in the id 1 row.
 */
object WeatherDBHelper {

    private val db: Database
        get() = Database.getInstance()

    private val gson = Gson()

    /**
     * Null until updateWeather has run once.
     */
    val weather: Weather?
        get() = db.readableDatabase.query("weather", arrayOf("weather"), limit = "1")
            .forFirstRow { gson.fromJson(it.getString("weather"), Weather::class.java) }

    fun updateWeather(weather: Weather) {
        // With the fixed id, CONFLICT_REPLACE makes this insert overwrite the earlier weather.
        db.writableDatabase.insert("weather", SQLiteDatabase.CONFLICT_REPLACE,
            "id" to 1,
            "weather" to gson.toJson(weather))
    }
}
