/*
 * Drives the account screens end to end under Robolectric. Each test taps and types through
 * PortalTest's helpers on the start or main activity, waits for the asynchronous portal replies
 * with waitFor, and then checks what the views, dialogs, toasts and the portal's recorded mails
 * show. The private helpers reach the latest AlertDialog and its edit fields. The answer helper
 * clicks a dialog's positive button only once the dialog's message matches, then idles the main
 * looper so the click's effects run before the next step.
 */
package hu.peltafen.onkormanyzatom.view.account

import android.content.DialogInterface
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import hu.peltafen.onkormanyzatom.PortalTest
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.view.start.StartActivity
import hu.peltafen.onkormanyzatom.view.validate_email.ValidateEmailFragment
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The account jobs (sign up and validate the address, log in, forgotten password, edit the
 * profile, change the password, log out) through the screens' views against the portal stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest : PortalTest() {

    /**
     * Walks the view tree depth-first and collects every EditText in layout order; a view that is
     * neither an EditText nor a ViewGroup adds nothing. The change-password step relies on this
     * order: index 0 gets the old password and index 1 the new one.
     */
    private fun View.editTexts(): List<EditText> = when (this) {
        is EditText -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).editTexts() }
        else -> emptyList()
    }

    /**
     * Fails with an exception if no dialog has been shown yet or if the latest one is not an
     * AlertDialog, so callers first wait for the dialog or click something that shows one.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /** Waits for a dialog saying message, and closes it with its OK. */
    private fun answer(message: Int) {
        val text = context.getString(message)
        // Matching the message text, not just any showing dialog, keeps an earlier dialog from
        // being closed in this one's place. A null message view fails the match and the wait goes
        // on.
        waitFor("the dialog: $text") { ShadowDialog.getLatestDialog()?.isShowing == true && dialog().findViewById<TextView>(android.R.id.message)?.text == text }
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the click's posted work, such as the dismiss and any button listener, before the
        // caller goes on.
        shadowOf(getMainLooper()).idle()
    }

    @Test
    fun signUpWithEmailValidateTheAddressAndLogIn() {
        val email = "signed.up@mail.example"
        val start = startScreen()
        start.tap(R.id.registration)
        start.type(R.id.name, "Signed Up")
        start.type(R.id.email, email)
        start.type(R.id.password, "secret123")
        start.tap(R.id.next)
        // The statements step appears asynchronously after Next, so its checkbox is waited for
        // before it is ticked.
        waitFor("the statements") { start.screen().findViewById<View>(R.id.accept_cb) != null }
        start.tap(R.id.accept_cb)
        start.tap(R.id.contribute_cb)
        start.tap(R.id.register)
        waitFor("the validation screen") { start.currentFragment is ValidateEmailFragment }
        assertEquals(email, start.screen().findViewById<TextView>(R.id.email).text.toString())

        start.tap(R.id.resend)
        answer(R.string.validate_email_sent)
        // Two mails for the address: one from registration and one from the resend just answered.
        assertEquals(2, portal.mailsTo(email).size)
        // Not validated yet: logging in leads back to the validation screen.
        start.tap(R.id.login)
        logIn(start, email, "secret123")
        waitFor("the validation screen again") { start.currentFragment is ValidateEmailFragment }

        // The text after the first ": " in the latest mail is taken as the validation link.
        // Requesting it directly validates the address on the portal, which lets the next login go
        // past the validation screen.
        val link = URL(portal.mailsTo(email).last().substringAfter(": ")).openConnection() as HttpURLConnection
        assertEquals(200, link.responseCode)
        start.tap(R.id.login_btn)
        logIn(start, email, "secret123")
        toMain(start)
    }

    @Test
    fun aForgottenPasswordIsMailedOnlyToAKnownAddress() {
        val start = startScreen()
        start.tap(R.id.login)
        start.tap(R.id.forgotten_password)
        start.type(R.id.email, "nobody@mail.example")
        start.tap(R.id.send)
        // An unknown address gets the generic service-error dialog, and the form stays open for
        // the second try.
        answer(R.string.service_error)
        start.type(R.id.email, "anna.kovacs@mail.example")
        start.tap(R.id.send)
        answer(R.string.forgot_pass_sent)
        // Exactly one mail reaches the known address, with the reset subject.
        assertEquals(listOf("Reset your password"), portal.mailsTo("anna.kovacs@mail.example"))
    }

    @Test
    fun editTheProfileChangeThePasswordThenLogOut() {
        val main = startMain(signedIn = true)
        // The toolbar's extra button is clicked directly, and the looper is idled so the menu's
        // entries exist before the profile entry is tapped.
        main.findViewById<View>(R.id.toolbar_extra).performClick()
        shadowOf(getMainLooper()).idle()
        main.tap(R.id.settings_profile)
        main.tap(R.id.modify_data)
        main.type(R.id.name, "Renamed")
        main.tap(R.id.save)
        // The profile view's first child holds the name and its second the email, so the wait on
        // the first child shows that the saved name came back.
        waitFor("the profile again") { (main.screen() as ViewGroup).getChildAt(0).let { it is TextView && it.text == "Renamed" } }
        assertEquals("test.user@login.example", ((main.screen() as ViewGroup).getChildAt(1) as TextView).text.toString())

        fun changePassword(old: String) {
            main.tap(R.id.change_password)
            val fields = dialog().window!!.decorView.editTexts()
            fields[0].setText(old)
            fields[1].setText("secret456")
            dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(getMainLooper()).idle()
        }
        changePassword("wrong1")
        // A wrong old password is refused with the service-error dialog; the next attempt opens a
        // fresh dialog.
        answer(R.string.service_error)
        changePassword("PASSWORD_PLACEHOLDER")
        // Success is reported by a toast, not a dialog, so the test waits on the latest toast
        // text.
        waitFor("the saved password") { ShadowToast.getTextOfLatestToast() == context.getString(R.string.change_pass_new_pw_saved) }

        main.tap(R.id.logout)
        // Confirms the logout dialog with its positive button.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Peeking leaves the started intent queued, so the next line can still take it with
        // nextStartedActivity.
        waitFor("the start screen") { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(StartActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)
    }
}
