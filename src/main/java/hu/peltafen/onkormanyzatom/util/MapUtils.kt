/*
 * Converts Location values to Maps LatLng, measures distances with Location.distanceBetween, and
 * extracts a boundary outline from GeoJSON text. geoJsonToLatLngs parses the text, walks every
 * object value and array recursively, and records each array of positions as a ring. It then
 * returns the ring with the most points.
 */
package hu.peltafen.onkormanyzatom.util

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonParser

fun Location.getLatLng() = LatLng(latitude, longitude)

fun LatLngBounds.isInside(location: Location) = contains(location.getLatLng())

/**
 * Distance in metres.
 */
fun distanceBetween(from: LatLng, to: LatLng): Double {
    val results = FloatArray(1)
    // A one-element array is enough because only results[0], the distance, is read back.
    Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results)
    return results[0].toDouble()
}

/**
 * The longest ring of [longitude, latitude] positions in a GeoJSON document (a geometry, feature or
 * collection), which is the outline of a boundary.
 */
fun geoJsonToLatLngs(json: String): List<LatLng> {
    val rings = mutableListOf<List<LatLng>>()
    fun isPosition(array: JsonArray) = array.size() >= 2 && array[0].isJsonPrimitive && array[1].isJsonPrimitive
    fun collect(element: JsonElement) {
        when {
            element.isJsonObject -> element.asJsonObject.entrySet().forEach { collect(it.value) }
            element.isJsonArray -> {
                val array = element.asJsonArray
                // An array is taken as a ring when its first element is a position; Polygon or
                // MultiPolygon nesting is recursed into until that level.
                if (array.size() > 0 && array[0].isJsonArray && isPosition(array[0].asJsonArray)) {
                    // GeoJSON lists longitude first, so [19.04, 47.5] becomes LatLng(47.5, 19.04).
                    rings += array.map { it.asJsonArray.let { p -> LatLng(p[1].asDouble, p[0].asDouble) } }
                } else {
                    array.forEach { collect(it) }
                }
            }
        }
    }
    collect(JsonParser.parseString(json))
    // On a tie the first ring found wins; with no rings at all the result is an empty list.
    return rings.maxByOrNull { it.size }.orEmpty()
}
