package hu.peltafen.onkormanyzatom.view.problems

import android.location.Location
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper

/**
 * Stands in for a GPS fix, which this device does not have: the fixed point of the town from the
 * config, the problem report map centre (or else the middle of the municipality bounds).
 */
fun townLocation(): Location = Location("config").apply {
    val center = ConfigDBHelper.getMapSettings("problem_report")?.center ?: ConfigDBHelper.getGeoBounds()?.center
    latitude = center?.latitude ?: 0.0
    longitude = center?.longitude ?: 0.0
}
