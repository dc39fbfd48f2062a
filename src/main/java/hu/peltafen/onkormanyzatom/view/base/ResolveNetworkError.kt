package hu.peltafen.onkormanyzatom.view.base

import android.app.Activity
import android.content.Intent
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.preferences.DashboardPreferences
import hu.peltafen.onkormanyzatom.data.preferences.NotificationPreferences
import hu.peltafen.onkormanyzatom.data.push.FirebaseMessagingService
import hu.peltafen.onkormanyzatom.data.service.WsError
import hu.peltafen.onkormanyzatom.util.getError
import hu.peltafen.onkormanyzatom.view.dialog.showMessageDialog
import hu.peltafen.onkormanyzatom.view.dialog.showNetworkErrorDialog
import retrofit2.HttpException

/**
 * Codes that mean the session is over (expired or unknown token), as in VoteModuleDialog.
 */
private val sessionEndedCodes = listOf(-32013, -32004, 20003, 20006)

/**
 * StartActivity.SKIP_SPLASH; StartActivity is reached as the app's launcher activity, so that the
 * base classes every screen extends do not depend on the start screen.
 */
private const val SKIP_SPLASH = "skip_splash"

/**
 * A session error logs the user out locally and restarts StartActivity without the splash; any
 * other error shows the network error dialog, whose retry runs listener.
 */
internal fun resolveNetworkError(activity: Activity, t: Throwable, listener: (() -> Unit)?) {
    val code = when (t) {
        is WsError -> t.code()
        is HttpException -> t.getError()?.code
        else -> null
    }
    if (code in sessionEndedCodes) {
        showMessageDialog(activity, R.string.session_ended_title, R.string.session_ended_message) {
            logOutLocally(activity)
            activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.let {
                activity.startActivity(it.putExtra(SKIP_SPLASH, true).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            }
            activity.finish()
        }
    } else {
        showNetworkErrorDialog(activity, t, listener)
    }
}

private fun logOutLocally(activity: Activity) {
    runCatching { activity.stopService(Intent(activity, FirebaseMessagingService::class.java)) }
    LoginManager.getInstance().logOut()
    GoogleSignIn.getClient(activity, GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()).signOut()
    UserDBHelper.logOut()
    DashboardPreferences.logout(activity)
    NotificationPreferences.logout(activity)
}
