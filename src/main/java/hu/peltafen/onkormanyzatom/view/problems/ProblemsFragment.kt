/*
 * Keeps fused location updates running between onResume and onPause, once the permission is
 * granted and the device's location settings allow it. The first fix fetches the lists through
 * ProblemsViewModel, and every fix updates the stored location. Two tab buttons switch the view
 * model between the user's problems and the solved ones, and the observed list feeds the adapter.
 * The new-problem button checks the user is inside the municipality, offers nearby problems, then
 * launches AddProblemActivity. A successful report triggers a refetch.
 */
package hu.peltafen.onkormanyzatom.view.problems

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Problem
import hu.peltafen.onkormanyzatom.databinding.FragmentProblemsBinding
import hu.peltafen.onkormanyzatom.util.getLatLng
import hu.peltafen.onkormanyzatom.view.add_problem.AddProblemActivity
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import hu.peltafen.onkormanyzatom.view.dialog.NearbyProblemsDialog
import hu.peltafen.onkormanyzatom.view.dialog.showMessageDialog
import hu.peltafen.onkormanyzatom.view.problem_detail.ProblemDetailActivity
import hu.peltafen.onkormanyzatom.view.smart_map.openLocationSettings

/**
 * The user's sent problems and the solved ones, with the start of a new report. A report starts
 * from the nearby unsolved problems, so the user can open one of those instead. The lists are
 * fetched with the user's first position.
 */
class ProblemsFragment : BaseFragment<FragmentProblemsBinding>(), NearbyProblemsDialog.NearbyProblemsListener {

    private val viewModel: ProblemsViewModel by viewModels()

    private val adapter by lazy { ProblemsAdapter(this) }

    /**
     * The user's position: the latest fix of the location updates, null until the first arrives.
     */
    private var location: Location? = null

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val locationClient by lazy { LocationServices.getFusedLocationProviderClient(requireContext()) }

    private val locationRequest = LocationRequest.create().apply { priority = LocationRequest.PRIORITY_HIGH_ACCURACY }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // The lists, the nearby one among them, are fetched with the first fix.
            if (location == null) viewModel.fetchProblems(locationResult.lastLocation.getLatLng())
            // Later fixes only update this field, which onNewProblem, onNewProblemClicked and
            // addProblemLauncher read.
            location = locationResult.lastLocation
        }
    }

    // A granted permission starts the updates in onResume, which follows the request.
    private val locationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

    /**
     * Only a RESULT_OK return refetches, using the latest fix; with no fix yet, nothing is
     * fetched.
     */
    private val addProblemLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) location?.let { l -> viewModel.fetchProblems(l.getLatLng()) }
        }

    override fun getLayoutResId(): Int = R.layout.fragment_problems

    /**
     * Runs before any view exists; requireContext in openDetail already works here because the
     * fragment is attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A push or a notification opens the given problem over the list, once.
        if (savedInstanceState == null) arguments?.getLong(PROBLEM_ID, -1L)?.takeIf { it != -1L }?.let { openDetail(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.select_view_padding)))
        binding.recyclerView.adapter = adapter
        binding.myProblems.setOnClickListener { selectTab(true) }
        binding.solvedProblems.setOnClickListener { selectTab(false) }
        binding.newProblem.setOnClickListener { onNewProblem() }
        // Observed with the view's lifecycle, so the observer goes away when the view is
        // destroyed.
        viewModel.problems.observe(viewLifecycleOwner) { adapter.submitList(it) }
        // The user's own problems are the starting tab on every new view.
        selectTab(true)
        // Asks only when the permission is not yet granted.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume and is paired with the removal in onPause.
        startLocationService()
    }

    override fun onPause() {
        locationClient.removeLocationUpdates(locationCallback)
        super.onPause()
    }

    /**
     * As AddProblemActivity does: the updates start once the device's location settings satisfy the
     * request; otherwise the user is offered the location settings.
     */
    private fun startLocationService() {
        // Without the permission this returns silently.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) return
        // The listeners are tied to the activity, so the Task API drops them once it stops.
        LocationServices.getSettingsClient(requireContext())
            .checkLocationSettings(LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build())
            .addOnSuccessListener(requireActivity()) {
                // The main looper delivers fixes on the main thread, where the callback touches
                // the view model.
                locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
            }
            .addOnFailureListener(requireActivity()) { openLocationSettings() }
    }

    private fun selectTab(mine: Boolean) {
        // The view model chooses which list problems emits; the chosen tab is drawn opaque and the
        // other at half alpha.
        if (mine) viewModel.requireMyProblems() else viewModel.requireSolvedProblems()
        binding.myProblems.alpha = if (mine) 1f else 0.5f
        binding.solvedProblems.alpha = if (mine) 0.5f else 1f
    }

    private fun onNewProblem() {
        // A local copy lets the null check smart-cast, since the field can change.
        val location = location
        // Having no fix yet is treated the same as being outside the municipality.
        if (location == null || !viewModel.isInside(location)) {
            showMessageDialog(requireContext(), R.string.problems_outside_municipality)
            return
        }
        val nearby = viewModel.getNearbyProblems(location)
        // With no nearby problems the report starts directly; otherwise the dialog is shown with
        // this fragment as its listener.
        if (nearby.isEmpty()) onNewProblemClicked()
        else NearbyProblemsDialog(requireContext(), nearby, this).show()
    }

    override fun onNewProblemClicked() {
        // The categories are fetched when the list opens; without them there is nothing to choose.
        val categories = viewModel.problemCategories.value
        if (categories.isNullOrEmpty()) {
            showMessageDialog(requireContext(), R.string.error_no_connection)
            return
        }
        // The categories are copied into an ArrayList because the extra needs one. The location
        // already passed onNewProblem's check, and the field is never reset to null.
        addProblemLauncher.launch(
            Intent(requireContext(), AddProblemActivity::class.java)
                .putParcelableArrayListExtra(AddProblemActivity.CATEGORIES, ArrayList(categories))
                .putExtra(AddProblemActivity.LOCATION, location)
        )
    }

    override fun onItemClick(item: Problem) = openDetail(item.id)

    /**
     * Also called from onCreate for an id in the arguments.
     */
    fun openDetail(id: Long) {
        startActivity(Intent(requireContext(), ProblemDetailActivity::class.java).putExtra(ProblemDetailActivity.PROBLEM_ID, id))
    }

    companion object {
        /**
         * -1 in this argument means there is no problem to open, so newInstance(-1) behaves like
         * newInstance().
         */
        private const val PROBLEM_ID = "problem_id"

        fun newInstance() = ProblemsFragment()

        fun newInstance(id: Long) = ProblemsFragment().apply {
            arguments = Bundle().apply { putLong(PROBLEM_ID, id) }
        }
    }
}
