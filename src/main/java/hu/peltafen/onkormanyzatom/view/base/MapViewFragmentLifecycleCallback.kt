package hu.peltafen.onkormanyzatom.view.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Forwards the lifecycle of every MapViewProvider fragment to its MapView, which needs each of
 * these calls from its host.
 */
object MapViewFragmentLifecycleCallback : FragmentManager.FragmentLifecycleCallbacks() {

    private val Fragment.mapView get() = (this as? MapViewProvider)?.mapView

    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
        f.mapView?.onCreate(savedInstanceState)
    }

    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
        f.mapView?.onStart()
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        f.mapView?.onResume()
    }

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        f.mapView?.onPause()
    }

    override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
        f.mapView?.onStop()
    }

    override fun onFragmentSaveInstanceState(fm: FragmentManager, f: Fragment, outState: Bundle) {
        f.mapView?.onSaveInstanceState(outState)
    }

    override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
        f.mapView?.onDestroy()
    }
}
