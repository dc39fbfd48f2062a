/*
 * A coordinate pair whose fields serialize under the names lat and lng.
 */
package hu.peltafen.onkormanyzatom.data.service

data class CoordParams(
    val lat: Double,
    val lng: Double
)
