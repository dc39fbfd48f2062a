/*
 * Immutable latitude/longitude pair; equal coordinates make equal instances.
 */
package hu.peltafen.onkormanyzatom.data.model

data
class MapPosition(
        val latitude: Double,
        val longitude: Double
)
