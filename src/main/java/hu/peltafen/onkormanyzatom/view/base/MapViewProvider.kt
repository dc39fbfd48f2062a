package hu.peltafen.onkormanyzatom.view.base

import com.google.android.gms.maps.MapView

/**
 * A fragment holding a MapView; MapViewFragmentLifecycleCallback forwards its lifecycle to it.
 */
interface MapViewProvider {
    val mapView: MapView?
}
