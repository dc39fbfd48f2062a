/*
 * Runs Google sign-in from a fragment and hands the result to a single pending callback.
 * startLogin stores the callback and launches the sign-in intent through a launcher registered
 * with the fragment, and handleGoogleLogin turns the returned task into a success or failure. A
 * resolvable error is resolved once through the activity, and the host must pass that activity
 * result to onActivityResult, which then restarts the login with the same callback. The callback
 * and resolutionDone are cleared together on every delivery.
 */
package hu.peltafen.onkormanyzatom.util

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import hu.peltafen.onkormanyzatom.R

class GoogleLoginHelper(private val fragment: Fragment) {
    private companion object {
        @Deprecated("Handled internally.")
        const val REGISTRY_KEY = "google_login_registry_key"
        @Deprecated("Handled internally.")
        private const val GOOGLE_SIGN_IN_RESOLUTION_CODE = 642104
    }

    private val context get() = fragment.requireContext()
    private var callback: ((Result<GoogleSignInAccount>) -> Unit)? = null
    private var resolutionDone = false

    /**
     * registerForActivityResult has to run while the fragment is still initializing, so this
     * helper must be built before the fragment is created, not in a later lifecycle callback.
     */
    private val googleLoginContract: ActivityResultLauncher<Intent> = fragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        val signedInAccountFromIntent = GoogleSignIn.getSignedInAccountFromIntent(it.data)
        handleGoogleLogin(signedInAccountFromIntent)
    }

    fun startLogin(callback: (Result<GoogleSignInAccount>) -> Unit) {
        // While a login is in flight, another call is dropped and its callback is never invoked.
        if (this.callback != null) return
        this.callback = callback
        val googleSignInOptions = GoogleSignInOptions
            .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestId()
            .requestEmail()
            .requestProfile()
            .requestIdToken(fragment.getString(R.string.oauth_web_client_id))
            .build()

        val googleSignInClient = GoogleSignIn.getClient(context, googleSignInOptions)
        googleLoginContract.launch(googleSignInClient.signInIntent)
    }

    private fun handleGoogleLogin(task: Task<GoogleSignInAccount>) {
        runCatching {
            task.getResult(ApiException::class.java)
        }.onFailure {
            it as ApiException
            // After one resolution round-trip, a second failure is reported instead of being
            // resolved again, which stops a resolve-and-retry loop.
            if (resolutionDone) {
                invokeCallback(Result.failure(it))
                return@onFailure
            }
            if (it is ResolvableApiException) {
                // The resolution result comes back through the activity's onActivityResult with
                // this request code, not through googleLoginContract, so the host has to forward
                // it to onActivityResult below.
                it.startResolutionForResult(fragment.requireActivity(), GOOGLE_SIGN_IN_RESOLUTION_CODE)
            } else {
                invokeCallback(Result.failure(it))
            }
        }.onSuccess {
            // Sign the Google client out again; only the account data is passed on.
            val googleSignInOptions = GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .build()
            GoogleSignIn.getClient(context, googleSignInOptions).signOut()
            invokeCallback(Result.success(it!!))
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            GOOGLE_SIGN_IN_RESOLUTION_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    resolutionDone = true
                    // The callback is cleared before startLogin is called, because startLogin
                    // returns at once while a callback is set.
                    callback?.let {
                        this.callback = null
                        startLogin(it)
                    }
                } else {
                    // Any result code other than RESULT_OK, including a user cancel, reaches the
                    // caller as an ApiException with CANCELED status.
                    val status = Status(CommonStatusCodes.CANCELED)
                    invokeCallback(Result.failure(ApiException(status)))
                }
            }
            else -> return
        }
    }

    /**
     * State is reset before the callback runs, so the callback may start a new login. With no
     * pending callback, the result is dropped.
     */
    private fun invokeCallback(result: Result<GoogleSignInAccount>) {
        this.callback
            .let {
                this.callback = null
                resolutionDone = false
                it
            }
            ?.let { it(result) }
    }
}
