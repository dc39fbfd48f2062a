/*
 * Runs the step-by-step flow for reporting a problem. The flow covers category choice, a
 * description, location marking and identification, and a statement screen, with a photo panel
 * above them that can grow to fill the screen. The activity hosts each step fragment in one
 * container and restyles the navigation buttons, the location view and the container padding as
 * each fragment comes on top. The view model is built from the categories and start location
 * passed in the intent, and it holds the selected category, the marked coordinates and the report
 * call. While resumed, the activity checks the device location settings and turns high-accuracy
 * fixes into a signal icon. Sending a report disables the navigation until the response comes
 * back, then finishes with RESULT_OK or shows an error.
 */
package hu.peltafen.onkormanyzatom.view.add_problem

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.ProblemCategory
import hu.peltafen.onkormanyzatom.data.preferences.DashboardPreferences
import hu.peltafen.onkormanyzatom.data.preferences.NotificationPreferences
import hu.peltafen.onkormanyzatom.databinding.ActivityAddProblemBinding
import hu.peltafen.onkormanyzatom.util.IntPairEvaluator
import hu.peltafen.onkormanyzatom.util.animateAlphaTo
import hu.peltafen.onkormanyzatom.util.getDp16
import hu.peltafen.onkormanyzatom.util.getLatLng
import hu.peltafen.onkormanyzatom.util.getSystemTop
import hu.peltafen.onkormanyzatom.util.hideKeyboard
import hu.peltafen.onkormanyzatom.util.problemImageDirectory
import hu.peltafen.onkormanyzatom.util.updateCompoundDrawables
import hu.peltafen.onkormanyzatom.view.add_problem_description.AddProblemDescriptionFragment
import hu.peltafen.onkormanyzatom.view.base.BaseActivity
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.base.MapViewFragmentLifecycleCallback
import hu.peltafen.onkormanyzatom.view.choose_problem_category.ChooseProblemCategoryFragment
import hu.peltafen.onkormanyzatom.view.dialog.DialogReaction
import hu.peltafen.onkormanyzatom.view.dialog.getProgressDialog
import hu.peltafen.onkormanyzatom.view.dialog.showActionDialog
import hu.peltafen.onkormanyzatom.view.dialog.showPhoneNumberDialog
import hu.peltafen.onkormanyzatom.view.mark_problem.IdentifyProblemLocationFragment
import hu.peltafen.onkormanyzatom.view.mark_problem.MarkProblemLocationFragment
import hu.peltafen.onkormanyzatom.view.statement_detail.StatementDetailFragment
import java.util.Locale

class AddProblemActivity : BaseActivity<ActivityAddProblemBinding>() {

    /**
     * Categories passed in the launching intent under CATEGORIES. The non-null assertion makes the
     * first access throw if the extra is missing, and that first access happens when the view
     * model is created.
     */
    private val categories by lazy {
        intent.getParcelableArrayListExtra<ProblemCategory>(CATEGORIES)!!
    }

    /**
     * Location passed in the intent under LOCATION. It is required in the same way as the
     * categories and is turned into the view model's initial LatLng.
     */
    internal val startLocation by lazy {
        intent.getParcelableExtra<Location>(LOCATION)!!
    }

    /**
     * The factory receives both intent extras, so the view model can only be built once the intent
     * carries them.
     */
    val viewModel: AddProblemViewModel by viewModels {
        AddProblemViewModel.Factory(categories, startLocation.getLatLng())
    }

    private val locationClient by lazy {
        LocationServices.getFusedLocationProviderClient(this)
    }

    /**
     * Assigned inside addCameraFragment, either at once or after the first layout pass. Anything
     * that reads it before then, such as hasImage or openCamera, throws. onResume guards its own
     * use with isInitialized.
     */
    private lateinit var cameraFragment: AddProblemCameraFragment

    internal var isCameraOpen = false
    /**
     * Height of the location view, measured when the camera fragment is added. It stays -1 until
     * then, and closeCamera uses it as its default target height.
     */
    private var cameraHeight = -1

    override fun getLayoutResId(): Int = R.layout.activity_add_problem
    override val fragmentContainerId: Int = R.id.fragment_container

    /**
     * Flag set through setNextBtn and by the identification step.
     */
    var isNextEnable: Boolean = true

    /**
     * Progress dialog shown while a report is being sent. It is dismissed by the response
     * handlers.
     */
    internal var progressDialog: Dialog? = null

    /**
     * Delegates to the camera fragment, so it carries the same precondition as cameraFragment.
     */
    internal val hasImage get() = cameraFragment.hasImage

    // region App problem location requirements
    private val locationRequest: LocationRequest? by lazy {
        // High-accuracy priority is requested so that the reported accuracy is fine enough to
        // separate the signal-icon bands in setSignalData.
        LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    private val locationCallback by lazy {
        object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Only the accuracy of the most recent fix is used. The position itself is ignored
                // here.
                locationResult.lastLocation?.let { setSignalData(it.accuracy) }
            }
        }
    }

    /**
     * Set by onActivityResult when the system settings resolution was not accepted. onResume reads
     * it once, then resets it.
     */
    var shouldOpenLocationSettings: Boolean = false
    // endregion


    // region Life cycle
    override fun onCreate(savedInstanceState: Bundle?) {
        // The camera fragment and the views are set up before observers are attached, so the first
        // LiveData values find the views ready.
        super.onCreate(savedInstanceState)

        addCameraFragment()
        setupViews()
        observeData()
    }

    /**
     * Places the back button and the navigation bar clear of the system bars. Both get an extra
     * getDp16 margin on top of the system inset.
     */
    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        binding.back.apply {
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top + getDp16(
                    this@AddProblemActivity
                )
            }
        }
        binding.navigationContainer.apply {
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = getDp16(this@AddProblemActivity)
                bottomMargin =
                    insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom + getDp16(
                        this@AddProblemActivity
                    )
                // The view model gets the total space the navigation bar occupies: bottom margin
                // plus bar height plus one more getDp16. For example, with a bottom inset of 60
                // px, getDp16 returning 40 and a bar height of 150, the bottom margin is 100 and
                // the stored value is 100 + 150 + 40 = 290. The height read here is 0 if the bar
                // has not been laid out yet.
                viewModel.bottomMargin = bottomMargin + binding.navigationContainer.height + getDp16(this@AddProblemActivity)
            }
        }
    }
    // endregion


    // region UI initialisation
    fun setNextBtn(isEnable: Boolean) {
        // This changes the flag and the button's opacity only. The click listener stays attached,
        // so a dimmed button still receives clicks.
        isNextEnable = isEnable
        if (isEnable) binding.next.alpha = 1f
        else binding.next.alpha = 0.6f
    }

    /**
     * The camera container must match the location view's height, which is known only after
     * layout. If the view is already laid out with no layout pending, the fragment is added at
     * once. Otherwise a one-shot layout listener does the same work on the next layout pass.
     */
    private fun addCameraFragment() {
        binding.locationContainer.run {
            if (isLaidOut && !isLayoutRequested) {
                // Saved so that closeCamera can later shrink the panel back to this height.
                cameraHeight = height
                binding.cameraContainer.updateLayoutParams {
                    height = getHeight()
                }
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.camera_container,
                        AddProblemCameraFragment.newInstance().also {
                            cameraFragment = it
                        })
                    .commit()
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v?.let {
                            // Removed first so that later layout changes do not add the camera
                            // fragment again.
                            it.removeOnLayoutChangeListener(this)
                            cameraHeight = height
                            binding.cameraContainer.updateLayoutParams {
                                height = v.height
                            }
                            supportFragmentManager.beginTransaction()
                                .replace(
                                    R.id.camera_container,
                                    AddProblemCameraFragment.newInstance().also {
                                        cameraFragment = it
                                    })
                                .commit()
                        }
                    }
                })
            }
        }
    }

    private fun setupViews() {
        binding.cameraContainer.setOnClickListener {
            hideKeyboard()
            // The photo panel opens only when it is closed and the location-marking step is not on
            // top.
            if (!isCameraOpen && currentFragment !is MarkProblemLocationFragment) openCamera()
        }

        binding.back.setOnClickListener { onBackPressed() }

        // Previous acts as a back press on the description, marking and identification steps. On
        // any other fragment it does nothing.
        binding.previous.updateCompoundDrawables(left = R.drawable.ic_arrow_left)
        binding.previous.setOnClickListener {
            hideKeyboard()
            when (currentFragment) {
                is AddProblemDescriptionFragment -> onBackPressed()
                is MarkProblemLocationFragment -> onBackPressed()
                is IdentifyProblemLocationFragment -> onBackPressed()
            }
        }

        // Each step checks its input before moving to the next one; the last step reports.
        binding.next.setOnClickListener(NextClickListener(this))

        // Passing false as the recursive argument limits the callback to fragments added directly
        // to this activity's manager.
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            MapViewFragmentLifecycleCallback,
            false
        )
        // The fragment container needs top padding equal to the location view's height and bottom
        // padding equal to the navigation bar plus its margins. Both are known only after layout,
        // so this uses the same now-or-on-next-layout pattern as addCameraFragment. The first step
        // is replaced in only after the padding is set.
        binding.navigationContainer.run {
            if (isLaidOut && !isLayoutRequested) {
                // For example, with a location view 600 px high, a bar 150 px high and margins of
                // 40 and 100, the padding becomes top 600 and bottom 290.
                binding.fragmentContainer.setPadding(
                    binding.fragmentContainer.paddingLeft,
                    binding.locationContainer.height,
                    binding.fragmentContainer.paddingRight,
                    height + ((layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + ((layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                        ?: 0)
                )
                replaceFragment(
                    ChooseProblemCategoryFragment.newInstance(),
                    "ChooseProblemCategoryFragment",
                    false
                )
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v?.let {
                            it.removeOnLayoutChangeListener(this)
                            binding.fragmentContainer.setPadding(
                                binding.fragmentContainer.paddingLeft,
                                binding.locationContainer.height,
                                binding.fragmentContainer.paddingRight,
                                height + ((layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                                    ?: 0) + ((layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                                    ?: 0)
                            )
                            replaceFragment(
                                ChooseProblemCategoryFragment.newInstance(),
                                "ChooseProblemCategoryFragment",
                                false
                            )
                        }
                    }
                })
            }
        }
    }

    /**
     * Grows the photo panel from its current height to the full root height over 300 ms. Each
     * frame passes the fraction to the camera fragment and fades the navigation bar out.
     */
    private fun openCamera() {
        hideSystemUI()
        ValueAnimator.ofInt(binding.cameraContainer.height, binding.root.height).apply {
            duration = 300L
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) = Unit
                override fun onAnimationEnd(animation: Animator?) {}
                override fun onAnimationCancel(animation: Animator?) {}
                override fun onAnimationStart(animation: Animator?) {
                    // The first listener only tells the fragment that opening began.
                    cameraFragment.onFragmentOpenStarted()
                }
            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) = Unit
                // isCameraOpen becomes true only when the animation finishes. The navigation
                // buttons and the location view are hidden at the same point.
                override fun onAnimationEnd(animation: Animator?) {
                    binding.next.visibility = View.GONE
                    binding.previous.visibility = View.GONE
                    isCameraOpen = true
                    cameraFragment.onFragmentOpenEnded()
                    binding.locationContainer.visibility = View.INVISIBLE
                }

                override fun onAnimationCancel(animation: Animator?) {}
                override fun onAnimationStart(animation: Animator?) {}
            })
            addUpdateListener {
                binding.cameraContainer.updateLayoutParams {
                    height = it.animatedValue as Int
                }
                cameraFragment.onFragmentOpenedOffset(it.animatedFraction)
                // Fraction 0.25 gives an alpha of 0.75, and the bar is fully transparent at the
                // end.
                binding.navigationContainer.alpha = 1 - it.animatedFraction
            }
            start()
        }
    }

    /**
     * Shrinks the photo panel to h, which defaults to the measured location-view height. Passing 0
     * collapses the panel entirely, as the identification step does. The close callbacks fire even
     * if the panel was not open, because the animation runs from whatever height it currently has.
     */
    internal fun closeCamera(h: Int = cameraHeight) {
        showSystemUI()

        // When restoring the normal height, the status bar is made transparent over content drawn
        // behind it. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets statusBarColor take effect.
        // For any other height the bar uses the primary color.
        if (h == cameraHeight) {
            window?.run {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                statusBarColor = Color.TRANSPARENT
            }
        } else {
            window?.statusBarColor =
                ContextCompat.getColor(this, R.color.colorPrimary)
        }

        ValueAnimator.ofInt(binding.cameraContainer.height, h).apply {
            duration = 300L
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) = Unit
                override fun onAnimationEnd(animation: Animator?) {}
                override fun onAnimationCancel(animation: Animator?) {}
                override fun onAnimationStart(animation: Animator?) {
                    // The buttons are made visible when closing starts, so they fade in with the
                    // navigation bar's alpha.
                    binding.next.visibility = View.VISIBLE
                    binding.previous.visibility = View.VISIBLE
                    cameraFragment.onFragmentCloseStarted()
                }
            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) = Unit
                override fun onAnimationEnd(animation: Animator?) {
                    // isCameraOpen is cleared only at the end. A back press during the animation
                    // still sees it as open and calls closeCamera again.
                    isCameraOpen = false
                    cameraFragment.onFragmentCloseEnded()
                }

                override fun onAnimationCancel(animation: Animator?) {}
                override fun onAnimationStart(animation: Animator?) {}
            })
            addUpdateListener {
                binding.cameraContainer.updateLayoutParams {
                    height = it.animatedValue as Int
                }
                // The offset runs backwards from 1 to 0 here, mirroring openCamera.
                cameraFragment.onFragmentOpenedOffset(1 - it.animatedFraction)
                binding.navigationContainer.alpha = it.animatedFraction
            }
            start()
        }
    }
    // The open camera fills the whole screen, system bars included.
    private fun hideSystemUI() =
        WindowCompat.getInsetsController(window, binding.root)?.hide(WindowInsetsCompat.Type.systemBars())

    /**
     * Undoes hideSystemUI. It is called at the start of every closeCamera.
     */
    private fun showSystemUI() =
        WindowCompat.getInsetsController(window, binding.root)?.show(WindowInsetsCompat.Type.systemBars())
    // endregion


    // region Data initialisation
    private fun observeData() {
        // Reacts to the first selected-category value only. It reveals the navigation bar, with a
        // 300 ms fade when the premium preference is true or instantly otherwise, then removes
        // every observer this activity has on that LiveData.
        viewModel.selectedCategory.observe(this) { category ->
            if (DashboardPreferences.getIsPremiumEnabled(this) == true) {
                binding.navigationContainer.animate()
                    .alpha(1f)
                    .setDuration(300)
                    .start()
            } else {
                binding.navigationContainer.alpha = 1f
            }
            viewModel.selectedCategory.removeObservers(this)
        }
        viewModel.markedCoordinates.observe(this) {
            // Locale.ENGLISH keeps a dot as the decimal separator, and six decimals are always
            // shown. For example, 47.4979 becomes "47.497900".
            binding.latitude.text = String.format(Locale.ENGLISH, "%.6f", it.latitude)
            binding.longitude.text = String.format(Locale.ENGLISH, "%.6f", it.longitude)
        }
    }

    /**
     * Maps accuracy in metres to an icon. The ranges are inclusive and checked in order, so 25
     * gives the high icon, 30 gives medium, 50 gives medium, 60 gives low, and a negative value
     * also gives low.
     */
    internal fun setSignalData(accuracy: Float) {
        if (accuracy in 0F..25F) binding.signalStrength.setImageResource(R.drawable.ic_gps_high)
        else if (accuracy in 25F..50F) binding.signalStrength.setImageResource(R.drawable.ic_gps_medium)
        else binding.signalStrength.setImageResource(R.drawable.ic_gps_low)
    }
    // endregion


    // region App problem location requirements

    // region Lifecycle
    override fun onResume() {
        // onActivityResult runs before this method, so a declined settings resolution is already
        // reflected in the flag here.
        super.onResume()

        if (shouldOpenLocationSettings) {
            // The camera is stopped before the settings dialog appears. Location updates are not
            // started on this resume.
            if (::cameraFragment.isInitialized) cameraFragment.stopCamera()
            openLocationSettings()
            // Reset so that the next resume goes back to the normal settings check.
            shouldOpenLocationSettings = false
        } else {
            startLocationService()
        }
    }

    override fun onPause() {
        // Stop location updates while the activity is paused.
        locationClient.removeLocationUpdates(locationCallback)
        super.onPause()
    }
    // endregion


    // region Managing location request and updates
    private fun startLocationService() {
        // Asks the settings client whether the device settings satisfy the high-accuracy request.
        // On success, updates start. A resolvable failure launches the system resolution screen,
        // whose answer arrives in onActivityResult. If launching it throws, or the failure cannot
        // be resolved, the activity's own dialog is shown instead.
        locationRequest?.let {
            LocationServices.getSettingsClient(this)
                .checkLocationSettings(
                    LocationSettingsRequest.Builder()
                        .addLocationRequest(it)
                        .build()
                )
                .addOnSuccessListener(this) { startLocationUpdates() }
                .addOnFailureListener(this) { exception ->
                    if (exception is ResolvableApiException) {
                        runCatching {
                            exception.startResolutionForResult(
                                this@AddProblemActivity,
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

    private fun startLocationUpdates() {
        // The main looper delivers the callbacks, so setSignalData runs on the UI thread where it
        // changes views.
        locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
    }

    private fun openLocationSettings() {
        // The positive answer opens the system location settings; runCatching swallows the failure
        // if nothing handles that intent. The negative answer closes the activity. Any other
        // reaction leaves the dialog's effect at nothing.
        showActionDialog(
            this,
            messageRes = R.string.app_problem_location_permission_rationale,
            positiveActionRes = R.string.app_problem_location_permission_rationale_positive,
            negativeActionRes = R.string.app_problem_location_permission_rationale_negative
        ) {
            when (it) {
                DialogReaction.POSITIVE -> runCatching { startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
                DialogReaction.NEGATIVE -> finish()
                else -> Unit
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the settings-resolution request code is handled. Any result other than RESULT_OK
        // makes the next onResume show the settings dialog.
        if (requestCode == LOCATION_REQUEST_CHECK_SETTINGS) {
            shouldOpenLocationSettings = resultCode != Activity.RESULT_OK
        }
    }

    companion object {
        /**
         * Request code that ties the resolution result back to onActivityResult.
         */
        private const val LOCATION_REQUEST_CHECK_SETTINGS: Int = 8759

        /**
         * Intent extra keys a caller must supply. The lazy properties assert that both are
         * present.
         */
        const val CATEGORIES = "problem_categories"
        const val LOCATION = "problem_location"
    }
    // endregion

    // endregion


    // region Report problem
    override fun onNewFragmentOnTop(fragment: BaseFragment<*>) {
        // Updates the activity's controls to match the step that just came on top. Fragments not
        // listed here leave the controls unchanged.
        when {
            fragment is ChooseProblemCategoryFragment -> {
                binding.locationContainer.visibility = View.INVISIBLE
                binding.previous.animateAlphaTo(0f, false)
                binding.next.setText(R.string.add_problem_next)
                binding.next.updateCompoundDrawables(right = R.drawable.ic_arrow_right)
            }

            fragment is AddProblemDescriptionFragment -> {
                // The location view fades out and becomes GONE only if it is currently visible,
                // which avoids restarting a fade on a view that is already hidden.
                if (binding.locationContainer.visibility == View.VISIBLE) {
                    binding.locationContainer.run {
                        clearAnimation()
                        animate()
                            .alpha(0f)
                            .withEndAction {
                                binding.locationContainer.visibility = View.GONE
                            }
                            .start()
                    }
                }
                binding.previous.animateAlphaTo(1f, false)
                binding.next.setText(R.string.add_problem_next)
                binding.next.updateCompoundDrawables(right = R.drawable.ic_arrow_right)
            }

            fragment is MarkProblemLocationFragment -> {
                // Shrinks the photo panel back to its measured height before the location view
                // fades in above the map step.
                closeCamera()
                binding.locationContainer.run {
                    clearAnimation()
                    animate()
                        .alpha(1f)
                        .withStartAction {
                            binding.locationContainer.visibility = View.VISIBLE
                        }
                        .start()
                }
                binding.next.setText(R.string.add_problem_next)
                binding.next.updateCompoundDrawables(right = R.drawable.ic_arrow_right)
            }

            fragment is IdentifyProblemLocationFragment -> {
                // Next starts disabled unless the statement string resource is empty. setNextBtn
                // is the way to change it afterwards.
                isNextEnable = getString(R.string.add_problem_gdpr).isNullOrEmpty()
                // Target height 0 collapses the photo panel completely on this step and gives the
                // status bar the primary color.
                closeCamera(0)
                binding.locationContainer.run {
                    clearAnimation()
                    animate()
                        .alpha(0f)
                        .withStartAction {
                            binding.locationContainer.visibility = View.GONE
                        }
                        .start()
                }
                binding.next.setText(R.string.add_problem_report_problem)
                binding.next.updateCompoundDrawables(right = R.drawable.ic_check)
                binding.back.visibility = View.VISIBLE
                binding.next.visibility = View.VISIBLE
            }

            fragment is StatementDetailFragment -> {
                // The statement screen hides both the back and next buttons. The identification
                // step makes them visible again.
                binding.back.visibility = View.GONE
                binding.next.visibility = View.GONE
            }
        }
    }

    /**
     * Sets the fragment container's top and bottom padding.
     *
     * @param toFull if true, the top padding is the system top inset and the bottom padding is zero;
     *      otherwise the container fits below the location view and above the navigation container.
     */
    internal fun setFragmentDimensionsToFull(toFull: Boolean) {
        // Any running animation on the navigation bar is cancelled before the padding changes.
        binding.navigationContainer.clearAnimation()

        // In full mode the top padding is the system top inset, or 0 if the root has no insets
        // yet. Otherwise it is the location view's height.
        val top: Int = if (toFull) (ViewCompat.getRootWindowInsets(binding.root)?.let { getSystemTop(it) } ?: 0) else binding.locationContainer.height
        val bottom: Int =
            if (toFull) 0 else binding.navigationContainer.height + ((binding.navigationContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                ?: 0) + ((binding.navigationContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                ?: 0)

        // With the premium preference true, top and bottom padding animate together over 300 ms
        // from their current values. Each animated value is read as a Pair of top and bottom.
        // Otherwise the padding jumps straight to the target.
        if (DashboardPreferences.getIsPremiumEnabled(this) == true) {
            ValueAnimator.ofObject(
                IntPairEvaluator(),
                binding.fragmentContainer.paddingTop to top,
                binding.fragmentContainer.paddingBottom to bottom
            ).apply {
                duration = 300
                addUpdateListener {
                    (it.animatedValue as Pair<Int, Int>).run {
                        binding.fragmentContainer.setPadding(
                            binding.fragmentContainer.paddingLeft,
                            first,
                            binding.fragmentContainer.paddingRight,
                            second
                        )
                    }
                }
                start()
            }
        } else {
            binding.fragmentContainer.setPadding(
                binding.fragmentContainer.paddingLeft,
                top,
                binding.fragmentContainer.paddingRight,
                bottom
            )
        }
    }

    override fun onBackPressed() {
        // An open photo panel takes priority: it is closed and nothing else happens.
        if (isCameraOpen) closeCamera()
        else if (currentFragment !is ChooseProblemCategoryFragment) {
            // Leaving the marking step restores the normal padding before the fragment is popped.
            if (currentFragment is MarkProblemLocationFragment) setFragmentDimensionsToFull(false)
            // The runnable reads currentFragment 100 ms later, after the pop. That makes
            // onNewFragmentOnTop restyle the controls for the step being returned to rather than
            // the one being left.
            if (currentFragment is IdentifyProblemLocationFragment) Handler().postDelayed({
                onNewFragmentOnTop(currentFragment as BaseFragment<*>)
            }, 100)
            super.onBackPressed()
        } else showActionDialog(
            this,
            titleRes = R.string.add_problem_exit_title,
            messageRes = R.string.add_problem_exit_warning,
            positiveActionRes = R.string.add_problem_exit_continue_action,
            negativeActionRes = R.string.add_problem_exit_exit_action
        ) {
            // Only the negative answer exits, with RESULT_CANCELED. The positive answer keeps the
            // user in the flow.
            if (it == DialogReaction.NEGATIVE) {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
    }

    internal fun reportProblem() {
        // Without a photo, the user is asked to take one. Accepting simulates a tap on the photo
        // panel, which opens the camera through the panel's click listener.
        if (!hasImage) {
            showActionDialog(
                this,
                titleRes = null,
                messageRes = R.string.add_problem_image_empty,
                positiveActionRes = R.string.ok,
                negativeActionRes = R.string.cancel
            ) { if (it == DialogReaction.POSITIVE) binding.cameraContainer.performClick() }
        } else {
            progressDialog = getProgressDialog(
                this,
                getString(R.string.add_problem_send_progress)
            ).also {
                it.show()
            }
            // The navigation is dimmed and both buttons are disabled until a response handler
            // restores them.
            binding.progress.visibility = View.VISIBLE
            binding.navigationContainer.alpha = 0.4f
            binding.next.isEnabled = false
            binding.previous.isEnabled = false

            val imageFile = cameraFragment.getImageFile()
            // The stored phone number decides whether the phone dialog may be needed.
            val phoneNumber = UserDBHelper.getPhoneNumber()
            // The phone number dialog appears only when no number is stored and it has not been
            // closed before. The report is sent after the dialog closes whether or not a number was
            // entered, and a null answer adds nothing.
            if (phoneNumber.isNullOrEmpty() && NotificationPreferences.shouldShowPhoneNumberDialog(
                    this@AddProblemActivity
                )
            ) {
                showPhoneNumberDialog(
                    this@AddProblemActivity
                ) {
                    it?.run {
                        viewModel.addPhoneNumber(it)
                    }
                    NotificationPreferences.setShouldShowPhoneNumberDialog(this@AddProblemActivity, false)
                    // One of two view-model calls is chosen by comparing string literals. Both
                    // receive the same image file, a new Geocoder and the matching response
                    // handler. The image file is asserted non-null.
                    if (("v2.4" == "v2.3" || "v2.4" == "v2.4") && "lajthahaz" != "pilisvorosvar" && "lajthahaz" != "solymar") {
                        viewModel.nReportProblem(imageFile!!, Geocoder(this), ::nOnReportResponse)
                    } else viewModel.reportProblem(imageFile!!, Geocoder(this), ::onReportResponse)
                }
            } else if (("v2.4" == "v2.3" || "v2.4" == "v2.4") && "lajthahaz" != "pilisvorosvar" && "lajthahaz" != "solymar") {
                viewModel.nReportProblem(
                    imageFile!!,
                    Geocoder(this@AddProblemActivity),
                    ::nOnReportResponse
                )
            } else {
                viewModel.reportProblem(imageFile!!, Geocoder(this@AddProblemActivity), ::onReportResponse)
            }
        }
    }

    /**
     * launchWhenResumed holds the UI work until the activity is resumed, so a response arriving
     * while the activity is paused is applied on return. The controls disabled in reportProblem
     * are restored first. On success the activity finishes with RESULT_OK. On failure an error
     * dialog appears and the user stays in the flow and can send again.
     */
    internal fun nOnReportResponse(result: Result<Any?>) {
        lifecycleScope.launchWhenResumed {
            progressDialog?.dismiss()
            binding.progress.visibility = View.GONE
            binding.navigationContainer.alpha = 1f
            binding.next.isEnabled = true
            binding.previous.isEnabled = true
            if (result.isSuccess) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                showActionDialog(
                    this@AddProblemActivity,
                    titleRes = null,
                    messageRes = R.string.service_error,
                    positiveActionRes = R.string.ok,
                    negativeActionRes = null
                ) {}
            }
        }
    }

    /**
     * Handles the response exactly as nOnReportResponse does, and is passed to the other
     * view-model report call.
     */
    internal fun onReportResponse(result: Result<Any?>) {
        lifecycleScope.launchWhenResumed {
            progressDialog?.dismiss()
            binding.progress.visibility = View.GONE
            binding.navigationContainer.alpha = 1f
            binding.next.isEnabled = true
            binding.previous.isEnabled = true
            if (result.isSuccess) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                showActionDialog(
                    this@AddProblemActivity,
                    titleRes = null,
                    messageRes = R.string.service_error,
                    positiveActionRes = R.string.ok,
                    negativeActionRes = null
                ) {}
            }
        }
    }
    // endregion


    internal fun shakeFragment() {
        // The container's x moves through the keyframes 0, -10, 0, 10, 0, -10, 0 over 300 ms. It
        // ends at x = 0.
        ValueAnimator.ofFloat(0f, -10f, 0f, 10f, 0f, -10f, 0f).apply {
            duration = 300L
            addUpdateListener {
                binding.fragmentContainer.x = it.animatedValue as Float
            }
            start()
        }
    }

    /**
     * Posted to the UI thread so the camera fragment can call it from any thread. It closes the
     * panel to the measured height.
     */
    fun onImageTaken() = runOnUiThread { closeCamera() }

    override fun onDestroy() {
        // Deletes the whole problem image directory, including the photo taken in this session,
        // whenever the activity is destroyed.
        problemImageDirectory(this).deleteRecursively()
        super.onDestroy()
    }
}
