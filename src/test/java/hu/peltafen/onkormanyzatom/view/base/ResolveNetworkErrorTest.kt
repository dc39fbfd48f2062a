/*
 * Checks both branches of resolveNetworkError on a bare AppCompatActivity. An IOException shows a
 * dialog whose positive button runs the retry listener and starts no activity. A ServiceError with
 * code -32013, for a user stored as logged in, leads to a logout once its dialog is dismissed. It
 * also restarts StartActivity with skip_splash set and finishes the current activity.
 */
package hu.peltafen.onkormanyzatom.view.base

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.service.LoginResponse
import hu.peltafen.onkormanyzatom.data.service.ServiceError
import hu.peltafen.onkormanyzatom.data.service.UserResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class ResolveNetworkErrorTest {

    /**
     * setup() drives the activity to resumed, so dialogs can be shown on it.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun endedSessionLogsOutAndRestartsWithoutSplashOtherErrorsOfferRetry() {
        // A connection error offers a retry that runs the listener; nobody is logged out.
        var retried = false
        resolveNetworkError(activity, IOException(), listener = { retried = true })
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs the click's listener, which sets retried.
        ShadowLooper.idleMainLooper()
        assertTrue(retried)
        assertNull(shadowOf(activity).nextStartedActivity)

        // A login is stored first, so that the logout can be seen afterwards.
        UserDBHelper.onLoggedIn(LoginResponse("a1", "r1", 3600, "3",
            UserResponse(42, "Kiss Anna", "anna@example.com", "+3611", null, null, null)))
        resolveNetworkError(activity, ServiceError(-32013, "expired"), listener = null)
        // Dismissing the dialog, without clicking a button, is enough to trigger the logout and
        // the restart.
        latestDialog().dismiss()
        ShadowLooper.idleMainLooper()

        assertFalse(UserDBHelper.isLoggedIn())
        // Takes the started intent off the queue, the same one the retry case left empty.
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals("hu.peltafen.onkormanyzatom.view.start.StartActivity", restart.component?.className)
        assertTrue(restart.getBooleanExtra("skip_splash", false))
        assertTrue(activity.isFinishing)
    }
}
