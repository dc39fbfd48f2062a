/*
 * The app's start screen: it offers email login, registration, Facebook, Google and anonymous
 * entry. Facebook and Google sign-in run through helper objects that get their results back via
 * onActivityResult. The fragment then pairs the provider token with a device id and sends it to
 * the backend through the view model. A successful login is stored, the push service is started,
 * messaging is registered and MainActivity opens in place of this activity. A 400 reply carrying
 * error code 20013 sends the user to the statements-acceptance screen to sign up instead.
 */
package hu.peltafen.onkormanyzatom.view.start

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.firebase.crashlytics.FirebaseCrashlytics
import hu.peltafen.onkormanyzatom.BuildConfig
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.push.FirebaseMessagingService
import hu.peltafen.onkormanyzatom.data.push.MessagingManager
import hu.peltafen.onkormanyzatom.data.service.FacebookAuthParams
import hu.peltafen.onkormanyzatom.data.service.GoogleAuthParams
import hu.peltafen.onkormanyzatom.data.service.LoginResponse
import hu.peltafen.onkormanyzatom.databinding.FragmentStartBinding
import hu.peltafen.onkormanyzatom.util.FacebookLoginHelper
import hu.peltafen.onkormanyzatom.util.GoogleLoginHelper
import hu.peltafen.onkormanyzatom.util.deviceId
import hu.peltafen.onkormanyzatom.util.getError
import hu.peltafen.onkormanyzatom.util.systemBottom
import hu.peltafen.onkormanyzatom.util.systemTop
import hu.peltafen.onkormanyzatom.view.accept_statements.AcceptStatementsFragment
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.custom.ProgressButton
import hu.peltafen.onkormanyzatom.view.dialog.showMessageDialog
import hu.peltafen.onkormanyzatom.view.login.LoginFragment
import hu.peltafen.onkormanyzatom.view.main.MainActivity
import hu.peltafen.onkormanyzatom.view.registration.RegistrationPage1Fragment
import retrofit2.HttpException

class StartFragment : BaseFragment<FragmentStartBinding>() {

    companion object {

        const val TAG = "StartFragment"

        fun newInstance() = StartFragment()

    }

    internal val viewModel: StartViewModel by viewModels()

    /**
     * Created on first use, but onActivityResult reads it on every activity result, so it also
     * gets built then even without a Facebook login.
     */
    private val facebookLoginHelper by lazy { FacebookLoginHelper(this) }

    /**
     * Built when the fragment is constructed, unlike the lazy Facebook helper.
     */
    private val googleLoginHelper = GoogleLoginHelper(this)

    /**
     * Delegates to the data-binding variable, so reading or writing it needs the view binding to
     * exist. It is set true when a login starts and false on each failure path. The success paths
     * leave it as it is.
     */
    private var progressVisible: Boolean?
        get() = binding.progressVisible
        set(value) {
            binding.progressVisible = value
        }

    override fun getLayoutResId() = R.layout.fragment_start

    /**
     * Pads the root by the bottom system inset and the top container by the top one, so content
     * clears the status and navigation bars.
     */
    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)
        binding.root.updatePadding(bottom = insets.systemBottom)
        binding.topContainer.updatePadding(top = insets.systemTop)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.login.setOnClickListener { replaceFragment(LoginFragment.newInstance(), "LoginFragment") }
        binding.registration.setOnClickListener { replaceFragment(RegistrationPage1Fragment.newInstance(), "RegistrationPage1Fragment") }
        binding.loginWithFacebook.setOnClickListener { startFacebookLogin() }
        binding.loginWithGoogle.setOnClickListener { startGoogleLogin() }
        // Shows both the screen-level progress and the button's own spinner. The as? cast means a
        // view that is not a ProgressButton only skips the spinner.
        binding.loginAnonymous.setOnClickListener {
            progressVisible = true
            (it as? ProgressButton)?.isLoading = true
            signinAnonymous()
        }
    }

    private fun startFacebookLogin() {
        progressVisible = true
        // The demo build type skips the Facebook SDK and the token exchange. It takes the view
        // model's mock login result straight to saveUserAndStartMain.
        if (BuildConfig.BUILD_TYPE == "demo") {
            viewModel.mockLogin {
                it.onSuccess(::saveUserAndStartMain).onFailure { error ->
                    progressVisible = false
                    resolveNetworkError(error)
                }
            }
        } else {
            facebookLoginHelper.startLogin { result ->
                result.onSuccess(::facebookSignin)
                result.onFailure {
                    progressVisible = false
                    // Code 2 shows the missing-email message. Code 1 is logged to Crashlytics and
                    // shown as a connection error. Any other code only hides the progress.
                    when ((it as FacebookLoginHelper.FacebookLoginException).code) {
                        2 -> {
                            requireContext().showMessageDialog(message = R.string.login_facebook_missing_email)
                        }
                        1 -> {
                            FirebaseCrashlytics.getInstance().log("Facebook login error: ${it.message}")
                            requireContext().showMessageDialog(message = R.string.error_no_connection)
                        }
                    }
                }
            }
        }
    }

    private fun facebookSignin(accessToken: AccessToken) {
        // The device id arrives through a callback. The params built here are reused unchanged if
        // the backend asks for signup, so the statements screen gets the same token and device id.
        deviceId { deviceId ->
            val params = FacebookAuthParams(deviceId = deviceId, accessToken = accessToken.token)
            viewModel.facebookSignin(params) { result ->
                result.onFailure {
                    progressVisible = false
                    // Example: HTTP 400 whose error body has code 20013 leads to signup. HTTP 400
                    // with another code passes the parsed error on. HTTP 400 with an unreadable
                    // body, or any other status such as 500, passes the exception itself to
                    // resolveNetworkError.
                    if (it is HttpException && it.code() == 400) {
                        val response = it.getError()
                        if (response != null) {
                            when (response.code) {
                                20013 -> startFacebookSignup(params)
                                else -> resolveNetworkError(response)
                            }
                        } else {
                            resolveNetworkError(it)
                        }
                    } else {
                        resolveNetworkError(it)
                    }
                }
                result.onSuccess(::saveUserAndStartMain)
            }
        }
    }

    /**
     * Uses the same back-stack tag as the Google signup path.
     */
    internal fun startFacebookSignup(params: FacebookAuthParams) {
        replaceFragment(AcceptStatementsFragment.newFacebookInstance(params), "StatementsFragment")
    }

    private fun startGoogleLogin() {
        progressVisible = true
        googleLoginHelper.startLogin { result ->
            result.onFailure {
                progressVisible = false
                // Maps Google status codes to messages. NETWORK_ERROR, INTERNAL_ERROR, ERROR,
                // INTERRUPTED, TIMEOUT and DEVELOPER_ERROR all show the connection message, and
                // DEVELOPER_ERROR is also recorded in Crashlytics. A code not listed here only
                // hides the progress.
                when ((it as ApiException).statusCode) {
                    CommonStatusCodes.SIGN_IN_REQUIRED -> requireContext().showMessageDialog(message = R.string.login_google_error_not_signed_in)
                    CommonStatusCodes.INVALID_ACCOUNT -> requireContext().showMessageDialog(message = R.string.login_google_error_invalid_account)
                    CommonStatusCodes.NETWORK_ERROR,
                    CommonStatusCodes.INTERNAL_ERROR -> {
                        requireContext().showMessageDialog(message = R.string.login_google_error_connection)
                    }
                    CommonStatusCodes.DEVELOPER_ERROR -> {
                        FirebaseCrashlytics.getInstance().recordException(it)
                        requireContext().showMessageDialog(message = R.string.login_google_error_connection)
                    }
                    CommonStatusCodes.API_NOT_CONNECTED -> requireContext().showMessageDialog(message = R.string.login_google_error_api_not_connected)
                    GoogleSignInStatusCodes.SIGN_IN_FAILED -> requireContext().showMessageDialog(message = R.string.login_google_error_sign_in_failed)
                    CommonStatusCodes.ERROR,
                    CommonStatusCodes.INTERRUPTED,
                    CommonStatusCodes.TIMEOUT -> {
                        requireContext().showMessageDialog(message = R.string.login_google_error_connection)
                    }
                }
            }
            result.onSuccess(::googleSignin)
        }
    }

    private fun googleSignin(account: GoogleSignInAccount) {
        deviceId { deviceId ->
            val params = GoogleAuthParams(deviceId, account.idToken!!)
            viewModel.googleSignin(params) { result ->
                result.onFailure {
                    progressVisible = false
                    // Same decision as the Facebook path: a 400 whose body parses to code 20013
                    // starts Google signup, and everything else goes to resolveNetworkError.
                    if (it is HttpException && it.code() == 400) {
                        val response = it.getError()
                        if (response != null) {
                            when (response.code) {
                                20013 -> startGoogleSignup(params)
                                else -> resolveNetworkError(response)
                            }
                        } else {
                            resolveNetworkError(it)
                        }
                    } else {
                        resolveNetworkError(it)
                    }
                }
                result.onSuccess(::saveUserAndStartMain)
            }
        }
    }

    internal fun startGoogleSignup(params: GoogleAuthParams) {
        replaceFragment(AcceptStatementsFragment.newGoogleInstance(params), "StatementsFragment")
    }

    /**
     * Order matters here. The user is stored first, then the push service is started, and a
     * failure to start it is only recorded in Crashlytics so the login goes on. Messaging
     * registration runs last and receives startMain as its callback.
     */
    internal fun saveUserAndStartMain(user: LoginResponse) {
        UserDBHelper.onLoggedIn(user)
        kotlin.runCatching { requireContext().startService(Intent(requireContext(), FirebaseMessagingService::class.java)) }.onFailure { FirebaseCrashlytics.getInstance().recordException(it) }
        MessagingManager.registration(requireContext(), ::startMain)
    }

    /**
     * Makes no backend call. It logs out of the Facebook SDK, clears the stored user and drops
     * notification subscriptions before opening the main screen.
     */
    private fun signinAnonymous() {
        LoginManager.getInstance().logOut()
        UserDBHelper.logOut()
        MessagingManager.runNotificationUnSubscriptions(requireContext())
        startMain()
    }

    /**
     * Finishing the host activity keeps back navigation from returning here. The activity is
     * null-checked in case the fragment is no longer attached.
     */
    private fun startMain() {
        startActivity(Intent(requireContext(), MainActivity::class.java))
        activity?.finish()
    }

    /**
     * Both helpers receive every result whatever the request code, so telling apart their own
     * requests is left to each helper.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        facebookLoginHelper.onActivityResult(requestCode, resultCode, data)
        googleLoginHelper.onActivityResult(requestCode, resultCode, data)
    }

}
