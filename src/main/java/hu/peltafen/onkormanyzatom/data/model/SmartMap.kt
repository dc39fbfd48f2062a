/*
 * Holds optional map settings: a zoom level, a map position and a filter list, each of which may
 * be null.
 */
package hu.peltafen.onkormanyzatom.data.model

data class SmartMap(
    val zoomLevel: Float?,
    val mapPosition: MapPosition?,
    val filters: List<Filter>?
)
