package hu.peltafen.onkormanyzatom.view.start

import android.Manifest
import android.app.Activity
import android.app.Application
import android.os.Looper.getMainLooper
import android.view.View
import hu.peltafen.onkormanyzatom.PortalTest
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.view.accept_statements.AcceptStatementsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Google and Facebook sign-in from the start screen, through the sign-in stand-ins (the account
 * each test chooses) against the portal stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest : PortalTest() {

    private val settings = listOf("google.idToken", "google.email", "facebook.token").map { "onkormanyzatom.$it" }

    /** As on a device: the INTERNET permission is granted, and an app that isn't installed can't be started. */
    @Before
    fun hostAsADevice() {
        shadowOf(context as Application).grantPermissions(Manifest.permission.INTERNET)
        shadowOf(context as Application).checkActivities(true)
    }

    @After
    fun clearAccounts() = settings.forEach { System.clearProperty(it) }

    /** Android's part: the sign-in screen the start screen started runs, and its result goes back. */
    private fun answerSignIn(start: StartActivity) {
        waitFor("the sign-in screen") { shadowOf(start).peekNextStartedActivityForResult() != null }
        val intent = shadowOf(start).nextStartedActivityForResult.intent
        shadowOf(start).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
        shadowOf(screen.get()).setCallingActivity(start.componentName)
        val signIn = screen.setup().get()
        waitFor("the sign-in screen's answer") { signIn.isFinishing }
        shadowOf(start).receiveResult(intent, shadowOf(signIn).resultCode, shadowOf(signIn).resultIntent)
    }

    @Test
    fun aKnownGoogleAccountGoesToTheDashboardAndIsOfferedNoPasswordChange() {
        System.setProperty(settings[0], "google-id-token-1")
        System.setProperty(settings[1], "google.user@social.example")
        val start = startScreen()
        start.findViewById<View>(R.id.login_with_google).performClick()
        answerSignIn(start)

        val main = toMain(start)
        main.findViewById<View>(R.id.toolbar_extra).performClick()
        shadowOf(getMainLooper()).idle()
        main.tap(R.id.settings_profile)
        assertEquals(View.GONE, main.screen().findViewById<View>(R.id.change_password).visibility)
    }

    @Test
    fun anUnknownFacebookAccountAcceptsTheStatementsAndIsSignedUp() {
        System.setProperty(settings[2], "facebook-token-new")
        val start = startScreen()
        start.findViewById<View>(R.id.login_with_facebook).performClick()
        answerSignIn(start)

        waitFor("the statements") { start.currentFragment is AcceptStatementsFragment }
        shadowOf(getMainLooper()).idle()
        start.tap(R.id.accept_cb)
        start.tap(R.id.contribute_cb)
        start.tap(R.id.register)
        toMain(start)
        assertEquals("facebook", UserDBHelper.getUserData().loginType)
    }
}
