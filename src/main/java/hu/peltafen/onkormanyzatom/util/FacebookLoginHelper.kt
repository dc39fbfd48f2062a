package hu.peltafen.onkormanyzatom.util

import android.content.Intent
import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

/**
 * Runs a Facebook login for a fragment, asking for the e-mail address too, and reports the access
 * token or a FacebookLoginException through the callback given to startLogin. The fragment passes
 * its onActivityResult on to this helper.
 */
class FacebookLoginHelper(private val fragment: Fragment) {

    /**
     * code: 0 cancelled, 1 login error, 2 e-mail permission denied.
     */
    class FacebookLoginException(val code: Int, message: String? = null) : Throwable(message)

    private val callbackManager = CallbackManager.Factory.create()
    private var callback: ((Result<AccessToken>) -> Unit)? = null

    init {
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                if ("email" in result.recentlyDeniedPermissions) finish(Result.failure(FacebookLoginException(2)))
                else finish(Result.success(result.accessToken))
            }

            override fun onCancel() = finish(Result.failure(FacebookLoginException(0)))

            override fun onError(error: FacebookException) = finish(Result.failure(FacebookLoginException(1, error.message)))
        })
    }

    fun startLogin(callback: (Result<AccessToken>) -> Unit) {
        this.callback = callback
        LoginManager.getInstance().logInWithReadPermissions(fragment, listOf("email", "public_profile"))
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    private fun finish(result: Result<AccessToken>) {
        callback?.invoke(result)
        callback = null
    }
}
