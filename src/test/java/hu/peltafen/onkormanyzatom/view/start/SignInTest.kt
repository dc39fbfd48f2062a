/*
 * These tests sign in from StartActivity with a social account. The account a screen should return
 * is set in JVM system properties whose keys start with "onkormanyzatom."; these are cleared after
 * each test. answerSignIn plays Android's part: it takes the screen StartActivity started for a
 * result, builds and runs it, and sends its result back. A known account goes straight to the main
 * screen. An unknown account must first accept the statements and is then stored as a user.
 */
package hu.peltafen.onkormanyzatom.view.start

import android.Manifest
import android.app.Activity
import android.app.Application
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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

    /**
     * The tests index this list by position, so settings[0] and settings[1] must stay the Google
     * token and e-mail keys.
     */
    private val settings = listOf("google.idToken", "google.email", "facebook.token", "google.name", "facebook.email", "facebook.name")
        .map { "onkormanyzatom.$it" }

    /** As on a device: the INTERNET permission is granted, and an app that isn't installed can't be started. */
    @Before
    fun hostAsADevice() {
        shadowOf(context as Application).grantPermissions(Manifest.permission.INTERNET)
        // With checkActivities on, starting an intent that no activity resolves throws, as it
        // would on a device.
        shadowOf(context as Application).checkActivities(true)
    }

    /**
     * System properties are JVM-wide, so clearing all six keys stops one test's account from
     * reaching the next.
     */
    @After
    fun clearAccounts() = settings.forEach { System.clearProperty(it) }

    /**
     * Keys get the same prefix as settings; a key that is not in that list would not be cleared
     * after the test.
     */
    private fun pick(vararg account: Pair<String, String>) = account.forEach { (k, v) -> System.setProperty("onkormanyzatom.$k", v) }

    /** Android's part: the sign-in screen the start screen started runs, and its result goes back. */
    private fun answerSignIn(start: StartActivity) {
        waitFor("the sign-in screen") { shadowOf(start).peekNextStartedActivityForResult() != null }
        val intent = shadowOf(start).nextStartedActivityForResult.intent
        // This drops the next entry from the plain started-activity queue, so later reads of that
        // queue, such as in toMain, find the main screen and not the sign-in intent.
        shadowOf(start).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
        // The calling activity is set before setup, so the sign-in screen's result is addressed to
        // the start screen.
        shadowOf(screen.get()).setCallingActivity(start.componentName)
        val signIn = screen.setup().get()
        waitFor("the sign-in screen's answer") { signIn.isFinishing }
        // The original intent tells StartActivity which request this result answers.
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
        // A social account has no password, so the password change is hidden.
        assertEquals(View.GONE, main.screen().findViewById<View>(R.id.change_password).visibility)
    }

    /** The picked new account accepts the statements; the stored user and the profile show its e-mail and name. */
    private fun signUp(button: Int, loginType: String) {
        val start = startScreen()
        start.findViewById<View>(button).performClick()
        answerSignIn(start)

        waitFor("the statements") { start.currentFragment is AcceptStatementsFragment }
        // Idling lets the statements fragment's views settle before the checkboxes are tapped.
        shadowOf(getMainLooper()).idle()
        start.tap(R.id.accept_cb)
        start.tap(R.id.contribute_cb)
        start.tap(R.id.register)
        val main = toMain(start)
        val account = listOf("Varga Eszter", "varga.eszter77@levelezo.example")
        // The stored user's login type, name and e-mail are compared as one ordered list.
        UserDBHelper.getUserData().run { assertEquals(listOf(loginType) + account, listOf(this.loginType, name, email)) }
        main.findViewById<View>(R.id.toolbar_extra).performClick()
        shadowOf(getMainLooper()).idle()
        main.tap(R.id.settings_profile)
        // The profile's first two child views are expected to be the name and then the e-mail, in
        // that order.
        assertEquals(account, (0..1).map { ((main.screen() as ViewGroup).getChildAt(it) as TextView).text.toString() })
    }

    @Test
    fun anUnknownGoogleAccountIsSignedUpWithItsEmailAndName() {
        pick("google.idToken" to "google-account-new", "google.email" to "varga.eszter77@levelezo.example", "google.name" to "Varga Eszter")
        signUp(R.id.login_with_google, "google")
    }

    @Test
    fun anUnknownFacebookAccountAcceptsTheStatementsAndIsSignedUp() {
        pick("facebook.token" to "facebook-token-new", "facebook.email" to "varga.eszter77@levelezo.example", "facebook.name" to "Varga Eszter")
        signUp(R.id.login_with_facebook, "facebook")
    }
}
