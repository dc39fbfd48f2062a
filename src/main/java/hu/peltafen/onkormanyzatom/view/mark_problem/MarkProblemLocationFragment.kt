/*
 * Shares AddProblemViewModel with its activity, so the place picked here reaches the other steps
 * of the report. When the map is ready, the camera jumps to the already marked coordinates if
 * there are any, and otherwise to the start location from the arguments. Each time the camera
 * comes to rest, its centre is written back to the view model as the current coordinates.
 */
package hu.peltafen.onkormanyzatom.view.mark_problem

import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.databinding.FragmentMarkProblemLocationBinding
import hu.peltafen.onkormanyzatom.util.getLatLng
import hu.peltafen.onkormanyzatom.view.add_problem.AddProblemViewModel
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.base.MapViewProvider

/**
 * The map step of a problem report: the place under the centre marker is the marked place. The map
 * starts at the start location; until the map is ready the start location stays marked.
 */
class MarkProblemLocationFragment : BaseFragment<FragmentMarkProblemLocationBinding>(), MapViewProvider {

    private val viewModel: AddProblemViewModel by activityViewModels()

    /**
     * Exposes the layout's map through the MapViewProvider contract.
     */
    override val mapView: MapView
        get() = binding.map

    override fun getLayoutResId(): Int = R.layout.fragment_mark_problem_location

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The start location is required; a fragment not built through newInstance fails here with
        // a NullPointerException.
        val start = requireArguments().getParcelable<Location>(START_LOCATION)!!.getLatLng()
        // Preferring markedCoordinates over the start keeps an earlier pick when the view is
        // created again.
        binding.map.getMapAsync { map ->
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(viewModel.markedCoordinates.value ?: start, ZOOM))
            // Idle fires once a pan or zoom settles, so only resting positions are reported, not
            // every step of a drag.
            map.setOnCameraIdleListener { viewModel.setCurrentCoordinates(map.cameraPosition.target) }
        }
    }

    companion object {
        private const val START_LOCATION = "start_location"
        private const val ZOOM = 17f

        fun newInstance(start: Location) = MarkProblemLocationFragment().apply {
            arguments = Bundle().apply { putParcelable(START_LOCATION, start) }
        }
    }
}
