/*
 * Stores the app's downloaded configuration in a local SQLite database and reads it back as model
 * objects. The object keeps no state of its own: every access to db calls Database.getInstance()
 * again. Most sections live in their own table as a single row under id 1, which is replaced on
 * each write. List sections (modules, lunch payments, smart map filters, geo bounds) are cleared
 * or pruned and then filled again. The configData setter hands an incoming ConfigData to the
 * section setters, and its getter collects those sections again. The need… checks compare hashes
 * sent by the server with the stored ones to decide whether assets must be fetched again.
 */
package hu.peltafen.onkormanyzatom.data.database

import android.content.ContentValues
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import androidx.core.database.sqlite.transaction
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import hu.peltafen.onkormanyzatom.data.model.CityCardCategory
import hu.peltafen.onkormanyzatom.data.model.ConfigData
import hu.peltafen.onkormanyzatom.data.model.Filter
import hu.peltafen.onkormanyzatom.data.model.LunchPayment
import hu.peltafen.onkormanyzatom.data.model.MapPosition
import hu.peltafen.onkormanyzatom.data.model.MapSettings
import hu.peltafen.onkormanyzatom.data.model.MenuModule
import hu.peltafen.onkormanyzatom.data.model.Module
import hu.peltafen.onkormanyzatom.data.model.ProblemReport
import hu.peltafen.onkormanyzatom.data.model.RadioStream
import hu.peltafen.onkormanyzatom.data.model.SmartMap
import hu.peltafen.onkormanyzatom.data.model.Url
import hu.peltafen.onkormanyzatom.data.model.UrlHash
import hu.peltafen.onkormanyzatom.data.model.Youtube
import hu.peltafen.onkormanyzatom.util.forFirstRow
import hu.peltafen.onkormanyzatom.util.getDouble
import hu.peltafen.onkormanyzatom.util.getLong
import hu.peltafen.onkormanyzatom.util.getString
import hu.peltafen.onkormanyzatom.util.insert
import hu.peltafen.onkormanyzatom.util.query
import hu.peltafen.onkormanyzatom.util.useAsList
import hu.peltafen.onkormanyzatom.util.useForEach

object ConfigDBHelper {

    /**
     * Compared against the stored YouTube type after it is lowercased, so "Channel" and "CHANNEL"
     * both match.
     */
    const val CHANNEL = "channel"
    const val PLAYLIST = "playlist"

    private val db: Database
        get() = Database.getInstance()

    /**
     * True as soon as the config_data table holds at least one row. The query reads only the id
     * column and at most one row, so the check stays cheap.
     */
    val hasConfigData: Boolean
        get() = db.readableDatabase.query("config_data", arrayOf("id"), limit = "1")
                .use {
                    it.count > 0
                }

    /**
     * Returns true when nothing has been stored yet, or when the given hash differs from the
     * stored one. A null hash with no stored images row compares null with null and gives false,
     * unless config_data is empty.
     */
    fun needImageDownload(hash: String?): Boolean {
        return !hasConfigData || hash != images?.hash
    }

    fun needEducationTrailImageDownload(hash: String?): Boolean {
        return !hasConfigData || hash != educationalTrailOfflineImages?.hash
    }

    /**
     * The elvis binds tighter than !=, so the version is compared with the stored hash, or with ""
     * when no hash is stored. A null or empty version never asks for a download. For example,
     * version "3" against a stored "3" gives false once config exists.
     */
    fun needStreetsDownload(version: String?): Boolean {
        return if (version.isNullOrEmpty()) false else !hasConfigData || version != streets?.hash ?: ""
    }

    /**
     * Same shape as needStreetsDownload, but compared with the coordinate hash of the stored
     * problem report.
     */
    fun needBoundRefresh(hash: String?): Boolean {
        return if (hash.isNullOrEmpty()) false else !hasConfigData || hash != problemReport?.coordinateHash ?: ""
    }

    /**
     * The getter reads every section first and then the single config_data row. Call it only after
     * hasConfigData is true, because the !! throws whenever forFirstRow yields null.
     */
    var configData: ConfigData
        get() {
            val moduleList = modules
            val imageData = images
            // Offline trail images are only stored for the "kornye" build
            val educationImages = if ("lajthahaz" == "kornye") educationalTrailOfflineImages else null
            val streetData = streets
            val radioData = radio
            val youtubeData = youtube
            return db.readableDatabase.query("config_data", limit = "1")
                    .forFirstRow { configDataRow(it, educationImages, imageData, streetData, radioData, youtubeData, moduleList) }!!
        }
        set(data) = db.writableDatabase.transaction {
            // Writing row id 1 with CONFLICT_REPLACE keeps config_data at one row. A missing radio
            // or TV stream is stored as "".
            insert("config_data", SQLiteDatabase.CONFLICT_REPLACE,
                    "id" to 1,
                    "radio" to (data.radio?.url ?: ""),
                    "stream_tv" to (data.streamTv?.url ?: ""))
            if ("lajthahaz" == "kornye") {
                if (data.educationalTrailOfflineImages?.hash != null) {
                    educationalTrailOfflineImages = data.educationalTrailOfflineImages
                }
            }
            // Each section is overwritten only when the incoming part carries its key field (hash,
            // url or identifier). A partial payload therefore keeps the sections that were stored
            // before.
            if (data.images?.hash != null) {
                images = data.images
            }
            if (data.streets?.hash != null) {
                streets = data.streets
            }
            if (data.lunchPayment != null) {
                lunchPayment = data.lunchPayment
            }
            if (data.streets?.url != null) {
                streets = data.streets
            }
            if (data.radio?.url != null) {
                radio = data.radio
            }
            if (data.youTube?.identifier != null) {
                youtube = data.youTube
            }
            // A null problems or smartMap leaves the stored section untouched. Modules, by
            // contrast, are replaced on every call.
            data.problems?.let { problemReport = it }
            data.smartMap?.let { smartMap = it }
            modules = data.modules
        }

    /**
     * Runs in one manual transaction. If any step throws before setTransactionSuccessful,
     * endTransaction in the finally block rolls back every change.
     */
    fun updateConfigAssets(cityBounds: List<MapPosition>?, imageHash: String?, streetsDbVersion: String?) {
        val d = db.writableDatabase
        d.beginTransaction()
        try {
            // A null or empty list keeps the old bounds. Otherwise all stored corners are deleted
            // and replaced by the new list.
            if (!cityBounds.isNullOrEmpty()) {
                d.delete("municipality_geo_bounds", null, null)
                for (it in cityBounds) {
                    d.insert("municipality_geo_bounds", SQLiteDatabase.CONFLICT_IGNORE,
                            "latitude" to it.latitude,
                            "longitude" to it.longitude)
                }
            }
            val cv = ContentValues(2)
            if (imageHash != null) {
                cv.put("hash", imageHash)
            }
            if (streetsDbVersion != null) {
                cv.put("streets_db_version", streetsDbVersion)
            }
            // With no hash and no version, nothing is updated. Otherwise every row of
            // municipality_data is updated, because no where clause is given.
            if (cv.size() > 0) {
                d.update("municipality_data", cv, null, null)
            }
            d.setTransactionSuccessful()
        } finally {
            d.endTransaction()
        }
    }

    fun getGeoBounds(): LatLngBounds? {
        // LatLngBounds.Builder.build() throws when no point was included, so an empty table
        // returns null first.
        if (DatabaseUtils.queryNumEntries(db.readableDatabase, "municipality_geo_bounds") == 0L) {
            return null
        }
        // The bounds grow to cover each stored point. For example, (47.1, 19.0) and (47.3, 19.2)
        // give south-west (47.1, 19.0) and north-east (47.3, 19.2).
        val bc = LatLngBounds.builder()
        db.readableDatabase.query("municipality_geo_bounds")
                .useForEach {
                    bc.include(LatLng(it.getDouble(it.getColumnIndexOrThrow("latitude")),
                            it.getDouble(it.getColumnIndexOrThrow("longitude"))))
                }
        return bc.build()
    }

    /**
     * One row under id 1. Setting null stores "" for both url and hash instead of deleting the
     * row.
     */
    var educationalTrailOfflineImages: UrlHash?
        get() = db.readableDatabase.query("config_education_trail_images", arrayOf("url", "hash"), limit = "1")
                .forFirstRow { UrlHashRowMapper(it) }
        set(data) = db.writableDatabase.transaction {
            insert("config_education_trail_images", SQLiteDatabase.CONFLICT_REPLACE,
                    "id" to 1,
                    "url" to (data?.url ?: ""),
                    "hash" to (data?.hash ?: ""))
        }

    var images: UrlHash?
        get() = db.readableDatabase.query("config_images", arrayOf("url", "hash"), limit = "1")
                .forFirstRow { UrlHashRowMapper(it) }
        set(data) = db.writableDatabase.transaction {
            insert("config_images", SQLiteDatabase.CONFLICT_REPLACE,
                    "id" to 1,
                    "url" to (data?.url ?: ""),
                    "hash" to (data?.hash ?: ""))
        }

    /**
     * Stored like images, but rows are read back through StreetMapper rather than
     * UrlHashRowMapper.
     */
    var streets: UrlHash?
        get() = db.readableDatabase.query("config_streets", arrayOf("url", "hash"), limit = "1")
                .forFirstRow { StreetMapper(it) }
        set(data) = db.writableDatabase.transaction {
            insert("config_streets", SQLiteDatabase.CONFLICT_REPLACE,
                    "id" to 1,
                    "url" to (data?.url ?: ""),
                    "hash" to (data?.hash ?: ""))
        }

    var radio: RadioStream?
        get() = db.readableDatabase.query("config_radio", arrayOf("url", "imageUrl", "message"), limit = "1")
                .forFirstRow { RadioStreamCursorMapper(it) }
        set(data) = db.writableDatabase.transaction {
            insert("config_radio", SQLiteDatabase.CONFLICT_REPLACE,
                    "id" to 1,
                    "url" to (data?.url ?: ""),
                    "imageUrl" to (data?.imageUrl ?: ""),
                    "message" to (data?.message ?: ""))
        }

    /**
     * The setter clears the table and inserts each entry again, so null or an empty list leaves no
     * payments. A null url is stored as "".
     */
    var lunchPayment: List<LunchPayment>?
        get() = db.readableDatabase.query("config_lunch_payment", arrayOf("name", "url")).useAsList { LunchPaymentRowMapper(it) }
        set(data) = db.writableDatabase.transaction {
            delete("config_lunch_payment", null, null)
            if (data != null) {
                for (it in data) {
                    insert("config_lunch_payment", SQLiteDatabase.CONFLICT_REPLACE,
                            "name" to it.name,
                            "url" to (it.url ?: ""))
                }
            }
        }

    var modules: List<Module>
        get() = db.readableDatabase.query("config_modules").useAsList { ModuleRowMapper(it) }
        set(data) = db.writableDatabase.transaction {
            // Stored modules whose id is not in the new list are removed before the new list is
            // inserted.
            delete("config_modules", "id NOT IN (?)", arrayOf(data.joinToString {
                it.id.toString()
            }))
            for (it in data) {
                // The settings module is never written by this setter, so reading modules back
                // does not return it from this table.
                if (it.id == MenuModule.SETTINGS.id) {
                    continue
                }
                insert("config_modules", SQLiteDatabase.CONFLICT_REPLACE,
                        "id" to it.id,
                        "name" to it.name,
                        "position" to it.position,
                        "thumbnail" to it.thumbnail,
                        "badge" to it.badge)
            }
        }

    /**
     * Leaves out both the settings and the weather module.
     */
    val visibleModules: List<Module>
        get() = modules.filterNot { s -> s.id == MenuModule.SETTINGS.id || s.id == MenuModule.WEATHER.id }

    fun getModuleBy(id: Long): Module? {
        // The id is passed as a string selection argument. The method returns one module, or
        // whatever forFirstRow yields when no row matches.
        return db.readableDatabase.query("config_modules", null, "id=?", arrayOf("$id"), limit = "1").forFirstRow { ModuleRowMapper(it) }
    }

    /**
     * Reads the same table as cityCardCategories; only the row mapping differs.
     */
    val smartMapFilters: List<Filter>
        get() = db.readableDatabase.query("config_smart_map_filters")
                .useAsList { SmartMapFilterMapper(it) }

    val cityCardCategories: List<CityCardCategory>
        get() = db.readableDatabase.query("config_smart_map_filters")
                .useAsList { cityCardCategoriesRow(it) }

    var problemReport: ProblemReport?
        get() = db.readableDatabase.query("config_problem_report", limit = "1")?.forFirstRow { ProblemReportCursorMapper(it) }
        set(data) = db.writableDatabase.transaction {
            // The column values come straight from data. A null report writes a row id 1 whose
            // values are null.
            insert("config_problem_report", SQLiteDatabase.CONFLICT_REPLACE,
                    "id" to 1,
                    "unsolved_problems_visible" to data?.unsolvedProblemsVisible,
                    "zoom_level" to data?.zoomLevel,
                    "coordinate_hash" to data?.coordinateHash)
            // The position is kept in config_map_positions under the key "problem_report", and it
            // is only overwritten when one is given.
            data?.mapPosition?.let {
                db.writableDatabase.insert("config_map_positions", SQLiteDatabase.CONFLICT_REPLACE,
                        "id" to "problem_report",
                        "latitude" to it.latitude,
                        "longitude" to it.longitude)
            }
        }

    fun getMapPosition(id: String): MapPosition? {
        return db.readableDatabase.query("config_map_positions", selection = "id=?", selectionArgs = arrayOf(id), limit = "1")?.forFirstRow { mapPositionRow(it) }
    }

    fun getMapSettings(id: String): MapSettings? {
        // Reads the same row as getMapPosition, but pairs it with the zoom level of the owning
        // section.
        return db.readableDatabase.query("config_map_positions", selection = "id=?", selectionArgs = arrayOf(id), limit = "1")?.forFirstRow { mapSettingsRow(it) }
    }

    var smartMap: SmartMap?
        get() = db.readableDatabase.query("config_smart_map", limit = "1")?.forFirstRow { SmartMapCursorMapper(it) }
        set(data) = db.writableDatabase.transaction {
            insert("config_smart_map", SQLiteDatabase.CONFLICT_REPLACE,
                    "id" to 1,
                    "zoom_level" to data?.zoomLevel)
            // Stored under the key "smart_map", next to the problem report position in the same
            // table.
            data?.mapPosition?.let {
                db.writableDatabase.insert("config_map_positions", SQLiteDatabase.CONFLICT_REPLACE,
                        "id" to "smart_map",
                        "latitude" to it.latitude,
                        "longitude" to it.longitude)
            }
            // A null filter list keeps the stored filters. A non-null list prunes the table and
            // then inserts or replaces each filter by id.
            data?.filters?.let { filters ->
                delete("config_smart_map_filters", "id NOT IN (?)", arrayOf(filters.joinToString {
                    it.id.toString()
                }))
                for (filter in filters) {
                    insert("config_smart_map_filters", SQLiteDatabase.CONFLICT_REPLACE,
                            "id" to filter.id,
                            "name" to filter.name,
                            "filter_image" to filter.filterImage)
                }
            }
        }

    var youtube: Youtube?
        get() = db.readableDatabase.query("config_youtube", arrayOf("identifier", "type", "privateVideosEnabled"),
                        limit = "1").forFirstRow { YoutubeMapper(it) }
        set(data) = db.writableDatabase.transaction {
            // A missing identifier or type is stored as "", and privateVideosEnabled as null.
            insert("config_youtube", SQLiteDatabase.CONFLICT_REPLACE,
                    "id" to 1,
                    "identifier" to (data?.identifier ?: ""),
                    "type" to (data?.type ?: ""),
                    "privateVideosEnabled" to data?.privateVideosEnabled)
        }

    /**
     * Any type other than "channel", including an empty one or "playlist", gives false.
     */
    val youtubeIsChannel: Boolean
        get() = when ((youtube?.type ?: "").lowercase()) {
            CHANNEL -> true
            PLAYLIST -> false
            else -> false
        }

    /**
     * Gives "" when no YouTube section is stored.
     */
    val youtubeId: String
        get() = youtube?.identifier ?: ""

    val hasPrivateVideos: Boolean
        get() = youtube?.privateVideosEnabled ?: false

    /**
     * Lunch payments, problem report and smart map are not part of this row; they are read from
     * their own getters. An empty stream_tv (how a null stream is stored) reads as null.
     */
    private fun configDataRow(cursor: Cursor, educationImages: UrlHash?, imageData: UrlHash?, streetData: UrlHash?,
                              radioData: RadioStream?, youtubeData: Youtube?, moduleList: List<Module>) = ConfigData(
            educationalTrailOfflineImages = educationImages,
            images = imageData,
            streets = streetData,
            radio = radioData,
            streamTv = cursor.getString("stream_tv")?.takeIf { it.isNotEmpty() }?.let { Url(it) },
            youTube = youtubeData,
            lunchPayment = null,
            problems = null,
            smartMap = null,
            modules = moduleList)

    /**
     * Smart map filters are the city card categories; no pin image is stored for them.
     */
    private fun cityCardCategoriesRow(cursor: Cursor) = CityCardCategory(
            id = cursor.getLong("id"),
            name = cursor.getString("name") ?: "",
            image = cursor.getString("filter_image"),
            imagePin = null)

    private fun mapPositionRow(cursor: Cursor) = MapPosition(cursor.getDouble("latitude"), cursor.getDouble("longitude"))

    /**
     * The zoom comes from the section that owns the position; without a stored zoom there are no
     * settings.
     */
    private fun mapSettingsRow(cursor: Cursor): MapSettings? {
        // Any id other than "problem_report", including "smart_map", takes its zoom from the smart
        // map section. These lookups query the database again while this cursor is still open. For
        // example, a "smart_map" row with a stored zoom of 14 yields MapSettings(LatLng(lat, lng),
        // 14).
        val zoomLevel = when (cursor.getString("id")) {
            "problem_report" -> problemReport?.zoomLevel
            else -> smartMap?.zoomLevel
        } ?: return null
        return MapSettings(LatLng(cursor.getDouble("latitude"), cursor.getDouble("longitude")), zoomLevel)
    }
}
