/*
 * Shows a splash screen that first asks the Play update service whether an immediate update is
 * available, and loads the configuration through SplashViewModel when no update flow starts or the
 * flow ends without RESULT_OK. A successful load with at least one module lets the host
 * SplashContainer add the screen underneath. The fragment then removes itself once at least
 * SPLASH_TIME_OUT milliseconds have passed since startTime, which checkVersion sets. Removals wait
 * until the fragment is resumed, and destroying the fragment tells the container to drop the
 * splash container.
 */
package hu.peltafen.onkormanyzatom.view.splash

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.View
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.provider.ImageProvider
import hu.peltafen.onkormanyzatom.databinding.FragmentSplashBinding
import hu.peltafen.onkormanyzatom.util.remove
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.base.SplashContainer

class SplashFragment : BaseFragment<FragmentSplashBinding>(), Animator.AnimatorListener {
    companion object {
        const val TAG = "SplashFragment"
        /**
         * Matches the immediate update flow's result in onActivityResult.
         */
        private const val UPDATE_REQUEST_CODE = 764
        /**
         * Minimum time in milliseconds the splash stays visible, measured from startTime.
         */
        private const val SPLASH_TIME_OUT = 1500L

        fun newInstance() = SplashFragment()
    }

    private val viewModel by viewModels<SplashViewModel>()

    /**
     * Lazy, so requireContext runs only on first use, after the fragment is attached.
     */
    private val updateManager: AppUpdateManager by lazy {
        AppUpdateManagerFactory.create(requireContext())
    }

    /**
     * Elapsed-realtime timestamp taken when the version check starts; startAnimationIfTimeout
     * measures the remaining splash time from it.
     */
    private var startTime: Long = 0

    override fun onAttach(context: Context) {
        // The host activity must implement SplashContainer; any other host throws here before the
        // fragment attaches.
        if (context !is SplashContainer) {
            throw IllegalStateException("SplashFragment's parent must be a SplashContainer")
        }
        super.onAttach(context)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_splash

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkVersion()
    }

    private fun checkVersion() {
        // elapsedRealtime is monotonic, so changes to the wall clock do not affect the splash
        // delay.
        startTime = SystemClock.elapsedRealtime()
        updateManager.appUpdateInfo.addOnCompleteListener {
            // Continue loading when no update is available or the update flow could not be started.
            if (!it.isSuccessful
                || it.result == null
                || it.result.updateAvailability() == UpdateAvailability.UPDATE_NOT_AVAILABLE
                || it.result.updateAvailability() == UpdateAvailability.UNKNOWN
                || !startUpdateFlow(it.result)
            ) {
                getMunicipalityData()
            }
        }
    }

    /**
     * Returns true only if starting the flow neither threw nor returned anything other than true;
     * a false result makes checkVersion load data at once instead of waiting for onActivityResult.
     */
    private fun startUpdateFlow(appUpdateInfo: AppUpdateInfo): Boolean {
        return runCatching {
            updateManager.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.IMMEDIATE,
                requireActivity(),
                UPDATE_REQUEST_CODE
            )
        }.getOrNull() == true
    }

    internal fun startAnimationIfTimeout() {
        (activity as? SplashContainer)?.addUnderlyingFragment()
        // Example: with 400 ms elapsed since startTime, timeout is 1100, so removal is posted 1100
        // ms later; at 1500 ms or more it happens at once.
        val timeout = SPLASH_TIME_OUT - (SystemClock.elapsedRealtime() - startTime)
        if (timeout <= 0) remove() else Handler().postDelayed({ remove() }, timeout)
    }

    override fun onAnimationEnd(animation: Animator) = remove()

    override fun onAnimationStart(animation: Animator) {
        binding.background.apply {
            visibility = View.GONE
            remove()
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    private fun remove() {
        // The transaction runs only once the fragment is resumed, so a removal requested in the
        // background waits until the screen returns.
        lifecycleScope.launchWhenResumed {
            parentFragmentManager.beginTransaction().remove(this@SplashFragment).commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed update still continues to loading; RESULT_OK leads to no call
        // here.
        if (requestCode == UPDATE_REQUEST_CODE && resultCode != Activity.RESULT_OK) {
            getMunicipalityData()
        }
    }

    override fun onDestroy() {
        (activity as? SplashContainer)?.removeSplashContainer()
        super.onDestroy()
    }

    private fun getMunicipalityData() {
        getConfig()
    }

    internal fun getConfig() {
        viewModel.getConfig(
            ImageProvider.getParentDir(requireContext()),
            ImageProvider.getEducationTrailParentDir(requireContext())
        ) { result ->
            if (context != null) {
                // Errors go to resolveNetworkError with getConfig as the retry action, so a retry
                // repeats the whole config load.
                result.exceptionOrNull()?.let { resolveNetworkError(it) { getConfig() } }
                result.onSuccess {
                    // A null config or one with no modules shows a short error toast and leaves
                    // the splash in place.
                    if (it?.modules.isNullOrEmpty()) {
                        Toast.makeText(
                            requireContext(),
                            "Hiba történt a modulok betöltése során",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        lifecycleScope.launchWhenResumed {
                            startAnimationIfTimeout()
                        }
                    }
                }
            }
        }
    }
}
