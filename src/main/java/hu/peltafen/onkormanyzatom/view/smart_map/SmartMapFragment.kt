/*
 * Shows city cards from an activity-scoped view model both as clustered markers on a Google Map
 * and as a RecyclerView list, with a ViewSwitcher toggling between the two. The map arrives
 * asynchronously through getMapAsync, so card updates are only drawn once the map exists, and
 * setupMap catches up on cards already loaded. On each resume the fragment runs a location chain:
 * permission check, then a settings check, then a single high-accuracy fix. That fix lands in
 * currentLocation, whose setter asks the view model to recompute distances and rebinds the list.
 * If the settings resolution is declined, a flag makes the next onResume offer the device's
 * location settings instead of rechecking permission.
 */
package hu.peltafen.onkormanyzatom.view.smart_map

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.clustering.ClusterManager
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.model.CityCard
import hu.peltafen.onkormanyzatom.data.model.CityCardCategory
import hu.peltafen.onkormanyzatom.data.provider.ImageProvider
import hu.peltafen.onkormanyzatom.databinding.FragmentSmartMapBinding
import hu.peltafen.onkormanyzatom.util.getLatLng
import hu.peltafen.onkormanyzatom.util.getViewLifecycleScope
import hu.peltafen.onkormanyzatom.util.hideKeyboard
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.setAfterTextChangedListener
import hu.peltafen.onkormanyzatom.view.base.BaseActivity
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.base.MapViewProvider
import hu.peltafen.onkormanyzatom.view.base.ToolbarExtraProvider
import hu.peltafen.onkormanyzatom.view.base.onToolbarExtraChanged
import hu.peltafen.onkormanyzatom.view.city_card_detail.CityCardDetailActivity
import hu.peltafen.onkormanyzatom.view.custom.MapInfoWindowAdapter
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import hu.peltafen.onkormanyzatom.view.dialog.DialogReaction
import hu.peltafen.onkormanyzatom.view.dialog.showActionDialog
import hu.peltafen.onkormanyzatom.view.smart_map_cluster.SmartMapClusterFragment
import hu.peltafen.onkormanyzatom.view.smart_map_filter.SmartMapFilterFragment

/**
 * Also handles a Boolean activity result, which triggers a distance recalculation from the last
 * stored location.
 */
class SmartMapFragment : BaseFragment<FragmentSmartMapBinding>(), ToolbarExtraProvider, MapViewProvider,
    OnItemClickListener<CityCard>, ActivityResultCallback<Boolean> {

    /**
     * Set when the settings-resolution screen returns anything other than RESULT_OK. The next
     * onResume reads it once and clears it.
     */
    private var shouldOpenLocationSettings = false
    /**
     * Becomes true once the permission launcher has returned, whatever the answer. This lets
     * checkPermission and the rationale dialog tell "never asked" apart from "asked and refused".
     * It is not saved, so a new fragment instance starts at false.
     */
    var permissionRequested: Boolean = false
    /**
     * 0 means the map is showing and live; 1 means the list is showing and the map is paused.
     * switchView flips between them.
     */
    var viewType: Int = 0
    lateinit var map: GoogleMap
    lateinit var clusterManager: ClusterManager<CityCard>
    val adapter by lazy { CityCardAdapter(this) }
    /**
     * Null assignments are ignored. Distances are recomputed on the first non-null fix, or when
     * shouldRefresh is set. For example, a first fix with field null triggers calcListDistances,
     * but a second fix without shouldRefresh is only stored. Every accepted fix clears
     * shouldRefresh and rebinds every row so the shown distances update.
     */
    var currentLocation: Location? = null
        set(value) {
            value ?: return
            if (shouldRefresh) {
                viewModel.calcListDistances(value.getLatLng())
            } else if (field == null) {
                viewModel.calcListDistances(value.getLatLng())
            }
            shouldRefresh = false
            field = value
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }
    var shouldRefresh: Boolean = false
    /**
     * True between startLocationUpdates and stopLocationUpdates; onPause uses it to remove the
     * callback.
     */
    var isTracking = false
    private val locationClient by lazy {
        LocationServices.getFusedLocationProviderClient(requireContext())
    }
    /**
     * Keeps only the batch's last location and then unregisters itself. Each start of updates is
     * therefore processed at most once, matching numUpdates = 1 in the request.
     */
    private val locationCallback by lazy {
        object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                locationResult ?: return
                currentLocation = locationResult.lastLocation
                stopLocationUpdates()
            }
        }
    }
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created. On a grant, the location service start is deferred until the
     * view lifecycle is resumed.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            permissionRequested = true
            if (it) {
                getViewLifecycleScope(this).launchWhenResumed {
                    startLocationService()
                }
            }
        }

    val spaceItemDecoration by lazy { createSpaceItemDecoration() }
    /**
     * Scoped to the activity, so its state, including the selected category, outlives this
     * fragment's view.
     */
    private val viewModel: SmartMapViewModel by activityViewModels()
    private val locationRequest by lazy { createLocationRequest() }

    override fun getLayoutResId(): Int = R.layout.fragment_smart_map

    override val mapView: MapView
        get() = binding.map


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resets the filter to all categories each time the fragment is created, overriding any
        // selection kept in the shared view model.
        viewModel.selectedCategory = CityCardCategory.TYPE_ALL
    }

    private fun addFilterFragment() {
        addFragment(SmartMapFilterFragment.newInstance(true), "SmartMapFilterFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onMapOpened()
        binding.apply {
            adapter = this@SmartMapFragment.adapter
            itemDecoration = spaceItemDecoration
        }
        setupViews()
        observeData()
        // Opens the filter overlay immediately, every time the view is created.
        onExtraClick()
    }

    private fun setupViews() {
        binding.apply {
            map.getMapAsync {
                // Assigned before setupMap, which uses the lateinit map and the cluster manager it
                // builds.
                this@SmartMapFragment.map = it
                setupMap()
            }
            search.setAfterTextChangedListener {
                viewModel.search(it)
            }
            viewSwitch.setOnClickListener {
                switchView()
            }
        }
    }

    private fun observeData() {
        binding.apply {
            // Without an item animator, the full-range change notifications sent on every location
            // fix rebind rows without change animations.
            cardsRecycler.itemAnimator = null
            search.setText("")
            // Emissions that arrive before the map is ready are dropped here; setupMap adds the
            // current value once the map exists.
            viewModel.mapCards.observe(viewLifecycleOwner) {
                if (this@SmartMapFragment::map.isInitialized)
                    addPois(it)
            }
            viewModel.listCards.observe(viewLifecycleOwner) {
                this@SmartMapFragment.adapter.submitList(it)
            }
            viewModel.screenState.observe(viewLifecycleOwner) {
                // Only state 0 is acted on, by refreshing the toolbar icon; other values are
                // ignored.
                when (it) {
                    0 -> {
                        onToolbarExtraChanged()
                    }
                }
            }
            // Checked once per view creation rather than observed, so a later failure does not
            // show this toast.
            if (viewModel.hasFailure) {
                Toast.makeText(requireContext(), R.string.error_no_connection, Toast.LENGTH_LONG)
                    .show()
            }
        }
    }

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)
        // The list's bottom margin matches the system bar inset, so the last cards stay above the
        // navigation bar.
        val systemWindowInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        binding.cardsRecycler.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = systemWindowInsets.bottom
        }
    }

    private fun switchView() {
        binding.search.hideKeyboard()
        // From 0, the map is paused and the next child is shown, leaving viewType at 1. From 1,
        // the previous child is shown and the map is resumed. The animations and icon are set
        // first so the transition uses them.
        when (viewType) {
            0 -> {
                binding.apply {
                    viewSwitcher.inAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_left)
                    viewSwitcher.outAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_out_right)
                    switchIcon.setImageResource(R.drawable.ic_map)
                }
                binding.map.onPause()
                viewType = 1
                binding.viewSwitcher.showNext()
            }
            1 -> {
                binding.apply {
                    viewSwitcher.inAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_right)
                    viewSwitcher.outAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_out_left)
                    switchIcon.setImageResource(R.drawable.ic_list)
                }
                viewType = 0
                binding.viewSwitcher.showPrevious()
                binding.map.onResume()
            }
        }
    }

    private fun setupMap() {
        setupCluster()

        // If the style resource fails to load, the map keeps its default style.
        runCatching {
            map.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style))
        }
        // Without stored settings for this key, the camera stays at the map's default position.
        val config = ConfigDBHelper.getMapSettings("smart_map")
        config?.let {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(it.center, it.zoomLevel))
        }

        val uiSettings = map.uiSettings
        uiSettings.isMyLocationButtonEnabled = false
        // If the view is not yet resumed, cards already held by the view model are not added here,
        // and only a later mapCards emission draws them.
        if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            viewModel.mapCards.value?.let {
                if (it.isNotEmpty()) addPois(viewModel.mapCards.value.orEmpty())
            }
        }
        // Starting from viewType 0, this first call pauses the map and leaves the list in view.
        switchView()
    }

    /**
     * The map's camera-idle, marker-click and info-window listeners are routed to the cluster
     * manager, so clusters are recomputed whenever the camera settles. The cluster-click handler
     * returns true to consume the click, so the tapped cluster's items open in an overlay instead
     * of the default behaviour.
     */
    private fun setupCluster() {
        clusterManager = ClusterManager(requireContext(), map)
        clusterManager.renderer = CityCardRenderer(requireContext(), map, clusterManager)
        clusterManager.setOnClusterClickListener {
            addFragment(SmartMapClusterFragment.newInstance(it.items), "SmartMapClusterFragment")
            true
        }
        clusterManager.setOnClusterItemInfoWindowClickListener {
            startActivity(
                Intent(requireContext(), CityCardDetailActivity::class.java).putExtra(
                    CityCardDetailActivity.CITY_CARD,
                    it
                )
            )
        }
        // Info windows for single markers are drawn by MapInfoWindowAdapter through the marker
        // collection.
        clusterManager.markerCollection.setInfoWindowAdapter(MapInfoWindowAdapter(requireContext()))
        map.apply {
            setOnCameraIdleListener(clusterManager)
            setOnMarkerClickListener(clusterManager)
            setOnInfoWindowClickListener(clusterManager)
        }
    }

    /**
     * Each call replaces all markers with the given list. cluster() is needed for the change to be
     * rendered, and the toolbar icon is refreshed afterwards.
     */
    private fun addPois(pois: List<CityCard>) {
        binding.search.hideKeyboard()
        clusterManager.clearItems()
        clusterManager.addItems(pois)
        clusterManager.cluster()
        onToolbarExtraChanged()
    }

    override fun onItemClick(item: CityCard) {
        startActivity(
            Intent(requireContext(), CityCardDetailActivity::class.java)
                .putExtra(CityCardDetailActivity.CITY_CARD, item)
        )
    }

    override fun getExtraIcon(): Drawable? {
        // "All" shows the plain filter icon and favourites show their own icon. Any other category
        // gets its drawable from ImageProvider.
        return when {
            viewModel.selectedCategory == CityCardCategory.TYPE_ALL -> {
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_filter)
            }
            viewModel.selectedCategory == CityCardCategory.TYPE_FAVORITE -> {
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_city_card_category_favorite)
            }
            else -> {
                ImageProvider.getCityCardCategoryDrawable(
                    requireContext(),
                    viewModel.selectedCategory
                )
            }
        }
    }

    override fun onExtraClick() {
        binding.search.hideKeyboard()
        // Adds the filter on top of the activity's container instead of replacing it, and puts it
        // on the back stack. Back then removes only the filter and shows this screen again. The
        // host activity must be a BaseActivity, or the cast throws.
        parentFragmentManager.beginTransaction().apply {
            setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
            add((activity as BaseActivity<*>).fragmentContainerId, SmartMapFilterFragment.newInstance(), "SmartMapFilterFragment")
            addToBackStack("SmartMapFilterFragment")
            commit()
        }
    }

    /**
     * Forwards the low-memory signal to the MapView, which needs lifecycle calls passed to it by
     * hand.
     */
    override fun onLowMemory() {
        binding.map.onLowMemory()
        super.onLowMemory()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // After a declined settings resolution, the settings dialog is shown once instead of the
        // usual permission check. Otherwise, every resume restarts the location chain when
        // permission is granted.
        if (shouldOpenLocationSettings) {
            openLocationSettings()
            shouldOpenLocationSettings = false
        } else {
            checkPermission()
        }
    }

    override fun onPause() {
        // Removes the callback so no fix is delivered while the screen is paused.
        if (isTracking) {
            stopLocationUpdates()
        }
        super.onPause()
    }

    override fun onActivityResult(result: Boolean?) {
        // Null and false are ignored. With true, the last stored location is reused without
        // waiting for a new fix.
        if (result == true) {
            currentLocation?.let {
                getViewLifecycleScope(this).launchWhenCreated {
                    viewModel.calcListDistances(it.getLatLng())
                    adapter.notifyItemRangeChanged(0, adapter.itemCount)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the settings-resolution request code is handled; any result except RESULT_OK sets
        // the flag read by onResume.
        if (requestCode == LOCATION_REQUEST_CHECK_SETTINGS)
            shouldOpenLocationSettings = resultCode != Activity.RESULT_OK
    }

    private fun checkPermission() {
        // Cases are checked in order. If permission is granted, location starts. If the system
        // says to show a rationale, for example after one refusal, the dialog is shown. If it does
        // not, but the permission was already requested, the dialog is shown too. Otherwise, for
        // example on first use, the system request is launched.
        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED -> {
                startLocationService()
            }
            shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) -> {
                showLocationPermissionRationaleDialog()
            }
            !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) && permissionRequested -> {
                showLocationPermissionRationaleDialog()
            }
            else -> {
                locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun startLocationService() {
        // If settings allow the request, updates start. Otherwise, a resolvable failure launches
        // the system resolution screen with the request code, and a failure to launch it, or a
        // non-resolvable failure, falls back to the settings dialog.
        locationRequest?.let {
            val builder = LocationSettingsRequest.Builder().addLocationRequest(it)
            LocationServices.getSettingsClient(requireContext())
                .checkLocationSettings(builder.build())
                .addOnSuccessListener(requireActivity()) {
                    startLocationUpdates()
                }
                .addOnFailureListener(requireActivity()) { exception ->
                    currentLocation = null
                    if (exception is ResolvableApiException) {
                        runCatching {
                            exception.startResolutionForResult(
                                requireActivity(),
                                LOCATION_REQUEST_CHECK_SETTINGS
                            )
                        }.onFailure {
                            openLocationSettings()
                        }
                    } else {
                        openLocationSettings()
                    }
                }
        }
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        isTracking = true
        // Callbacks run on the main looper, so the currentLocation setter can touch the adapter
        // directly.
        locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
    }

    private fun stopLocationUpdates() {
        isTracking = false
        // Safe to call again after the callback has already removed itself; it only clears the
        // flag and unregisters again.
        locationClient.removeLocationUpdates(locationCallback)
    }

    private fun showLocationPermissionRationaleDialog() {

        showActionDialog(
            requireContext(),
            null,
            R.string.problems_location_permission_rationale,
            R.string.problems_location_permission_rationale_positive,
            R.string.problems_location_permission_rationale_negative
        ) {
            when (it) {
                DialogReaction.POSITIVE -> {
                    // Once the system request has been made, the positive button opens this app's
                    // details screen; otherwise it launches the system permission request.
                    // runCatching ignores a failure to start that screen. The negative button does
                    // nothing.
                    if (permissionRequested) {
                        runCatching {
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${requireContext().packageName}")).also {
                                startActivity(it)
                            }
                        }
                    } else {
                        locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                    }
                }
                else -> {}
            }
        }
    }

    private fun createSpaceItemDecoration() =
        SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.select_view_padding))

    /**
     * One high-accuracy fix: the callback stops the updates after the first one.
     */
    private fun createLocationRequest(): LocationRequest? = LocationRequest.create().apply {
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        numUpdates = 1
    }

    companion object {
        fun newInstance(): SmartMapFragment = SmartMapFragment()

        /**
         * Identifies the settings-resolution result in onActivityResult.
         */
        private const val LOCATION_REQUEST_CHECK_SETTINGS = 8759

        const val TAG = "SmartMapFragment"
    }
}

/**
 * Offers the device's location settings when they don't satisfy a location request.
 */
fun Fragment.openLocationSettings() {
    // Reuses the permission-rationale texts. The positive button opens the system location
    // settings, with any failure to start them ignored, and the negative button does nothing.
    showActionDialog(
        requireContext(),
        null,
        R.string.problems_location_permission_rationale,
        R.string.problems_location_permission_rationale_positive,
        R.string.problems_location_permission_rationale_negative
    ) {
        when (it) {
            DialogReaction.POSITIVE -> {
                runCatching {
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
            }
            else -> {}
        }
    }
}
