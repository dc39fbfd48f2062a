package hu.peltafen.onkormanyzatom.data.model

import com.google.android.gms.maps.model.LatLng

/**
 * Where a map opens: its centre and zoom level.
 */
data class MapSettings(
    val center: LatLng,
    val zoomLevel: Float
)
