/*
 * Builds the app's alert dialogs on top of AlertDialog. Most show functions lead into one of two
 * builders: the OK-only message dialog, or showReactionDialog, which records the pressed button
 * and reports it from the dismiss listener. The overloads differ only in taking string resources
 * or text and in being plain functions or Context and Activity extensions; each resolves resources
 * and passes them on. The form dialogs put plain views into a padded vertical layout and read them
 * only once the dialog has closed.
 */
package hu.peltafen.onkormanyzatom.view.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import hu.peltafen.onkormanyzatom.R
import java.io.IOException

/**
 * Shows an alert with a positive and an optional negative button. callback gets the button
 * pressed, or DISMISS when the dialog was closed otherwise; it runs once, after the dialog closed.
 */
private fun Context.showReactionDialog(
    title: CharSequence?,
    message: CharSequence?,
    positiveActionText: CharSequence,
    negativeActionText: CharSequence?,
    view: View? = null,
    callback: (DialogReaction) -> Unit
): Dialog {
    // Starts as DISMISS. A button click overwrites it before the dialog closes, so back or an
    // outside tap leaves it as DISMISS.
    var reaction = DialogReaction.DISMISS
    // show() is called here, so the dialog returned is already on screen.
    return AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setView(view)
        .setPositiveButton(positiveActionText) { _, _ -> reaction = DialogReaction.POSITIVE }
        .apply { negativeActionText?.let { setNegativeButton(it) { _, _ -> reaction = DialogReaction.NEGATIVE } } }
        .setOnDismissListener { callback(reaction) }
        .show()
}

/**
 * A null id gives null instead of a lookup, so optional titles and negative buttons can be left
 * out.
 */
private fun Context.getStringOrNull(@StringRes res: Int?) = res?.let { getString(it) }

/**
 * A message with an OK button; onOk runs once the dialog is closed, however it was closed.
 */
fun showMessageDialog(
    context: Context,
    title: CharSequence? = null,
    message: CharSequence?,
    cancelable: Boolean = true,
    onOk: (() -> Unit)? = null
): Dialog = AlertDialog.Builder(context)
    .setTitle(title)
    .setMessage(message)
    .setCancelable(cancelable)
    .setPositiveButton(R.string.ok, null)
    .setOnDismissListener { onOk?.invoke() }
    .show()

/**
 * Resolves the resources and hands them to the text overload; only the title id may be null.
 */
fun showMessageDialog(
    context: Context,
    @StringRes titleRes: Int? = null,
    @StringRes messageRes: Int,
    cancelable: Boolean = true,
    onOk: (() -> Unit)? = null
): Dialog = showMessageDialog(context, context.getStringOrNull(titleRes), context.getString(messageRes), cancelable, onOk)

fun showMessageDialog(context: Context, @StringRes message: Int): Dialog =
    showMessageDialog(context, messageRes = message)

fun Context.showMessageDialog(@StringRes message: Int, onOk: (() -> Unit)? = null): Dialog =
    showMessageDialog(this, messageRes = message, onOk = onOk)

fun Activity.showMessageDialog(@StringRes text: Int): Dialog = showMessageDialog(this, messageRes = text)

fun Activity.showMessageDialog(text: CharSequence?): Dialog = showMessageDialog(this, message = text)

/**
 * A null negativeActionRes leaves out the negative button, so the callback can then get only
 * POSITIVE or DISMISS.
 */
fun showActionDialog(
    context: Context,
    @StringRes titleRes: Int? = null,
    @StringRes messageRes: Int,
    @StringRes positiveActionRes: Int,
    @StringRes negativeActionRes: Int?,
    callback: (DialogReaction) -> Unit
): Dialog = context.showReactionDialog(
    context.getStringOrNull(titleRes),
    context.getString(messageRes),
    context.getString(positiveActionRes),
    context.getStringOrNull(negativeActionRes),
    callback = callback
)

/**
 * Same as the overload above, but all four ids are required, so the negative button is always
 * shown.
 */
fun showActionDialog(
    context: Context,
    @StringRes title: Int,
    @StringRes description: Int,
    @StringRes actionPositive: Int,
    @StringRes actionNegative: Int,
    callback: (DialogReaction) -> Unit
): Dialog = showActionDialog(
    context,
    titleRes = title,
    messageRes = description,
    positiveActionRes = actionPositive,
    negativeActionRes = actionNegative,
    callback = callback
)

/**
 * The JvmName keeps this extension apart on the JVM from the plain function above, which has the
 * same parameter types once the receiver becomes the first parameter. The negative button defaults
 * to cancel.
 */
@JvmName("showActionDialogOf")
fun Context.showActionDialog(
    @StringRes title: Int?,
    @StringRes message: Int,
    @StringRes positiveActionText: Int,
    @StringRes negativeActionText: Int? = R.string.cancel,
    callback: (DialogReaction) -> Unit
): Dialog = showActionDialog(this, title, message, positiveActionText, negativeActionText, callback)

/**
 * When the negative label is omitted, the default cancel text is looked up through the receiver.
 */
fun Context.showActionDialog(
    title: CharSequence?,
    message: CharSequence?,
    positiveActionText: CharSequence,
    negativeActionText: CharSequence? = getString(R.string.cancel),
    callback: (DialogReaction) -> Unit
): Dialog = showReactionDialog(title, message, positiveActionText, negativeActionText, callback = callback)

/**
 * Asks the user to log in; POSITIVE means the user chose to log in.
 */
fun Context.showShouldBeLoggedInDialog(callback: (DialogReaction) -> Unit): Dialog = showActionDialog(
    getString(R.string.warning),
    getString(R.string.dialog_should_be_logged_in_message),
    getString(R.string.login_title),
    callback = callback
)

/**
 * The JvmName avoids a clash with the extension above, which compiles to the same JVM signature.
 */
@JvmName("showShouldBeLoggedInDialogIn")
fun showShouldBeLoggedInDialog(context: Context, callback: (DialogReaction) -> Unit): Dialog =
    context.showShouldBeLoggedInDialog(callback)

/**
 * No connection or a failed request. With a listener the dialog offers a retry that runs it.
 */
fun showNetworkErrorDialog(context: Context, t: Throwable, listener: (() -> Unit)?): Dialog {
    // An IOException is shown as no connection; any other throwable gets the general service error
    // text.
    val message = context.getString(if (t is IOException) R.string.error_no_connection else R.string.service_error)
    // Without a listener there is nothing to retry, so a plain OK dialog is shown.
    return if (listener == null) {
        showMessageDialog(context, context.getString(R.string.error), message)
    } else {
        // Only the retry button runs the listener; cancel and dismiss do nothing.
        context.showReactionDialog(context.getString(R.string.error), message, context.getString(R.string.dialog_retry), context.getString(R.string.cancel)) {
            if (it == DialogReaction.POSITIVE) listener()
        }
    }
}

/**
 * Wraps the given views, in argument order, in a column used as a dialog's custom view; the bottom
 * gets no padding.
 */
private fun Context.verticalLayout(vararg views: View) = LinearLayout(this).apply {
    orientation = LinearLayout.VERTICAL
    val padding = resources.getDimensionPixelSize(R.dimen.dp_16)
    setPadding(padding, padding, padding, 0)
    views.forEach { addView(it) }
}

private fun Context.passwordField(@StringRes hint: Int) = EditText(this).apply {
    this.hint = getString(hint)
    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
}

/**
 * Asks for the old and the new password and whether to log out on every device; onChange runs
 * only on OK.
 */
fun Context.showChangePasswordDialog(onChange: (oldPassword: String, newPassword: String, logoutAll: Boolean) -> Unit): Dialog {
    // The fields are created before the dialog, so the callback can still read them after it
    // closes.
    val oldPassword = passwordField(R.string.dialog_old_password)
    val newPassword = passwordField(R.string.dialog_new_password)
    val logoutAll = CheckBox(this).apply { setText(R.string.dialog_logout_all_devices) }
    return showReactionDialog(
        null, null, getString(R.string.ok), getString(R.string.cancel),
        verticalLayout(oldPassword, newPassword, logoutAll)
    ) {
        // Both texts are passed untrimmed, unlike the phone number; an empty field gives an empty
        // string.
        if (it == DialogReaction.POSITIVE) {
            onChange(oldPassword.text.toString(), newPassword.text.toString(), logoutAll.isChecked)
        }
    }
}

/**
 * Asks for a phone number; onResult gets it on OK, or null when it was left empty or the dialog
 * was closed otherwise.
 */
fun showPhoneNumberDialog(context: Context, onResult: (String?) -> Unit): Dialog {
    val phoneNumber = EditText(context).apply {
        setHint(R.string.dialog_phone_number)
        inputType = InputType.TYPE_CLASS_PHONE
    }
    return context.showReactionDialog(
        null, null, context.getString(R.string.ok), context.getString(R.string.cancel),
        context.verticalLayout(phoneNumber)
    ) {
        // takeIf gives null unless OK was pressed and the trimmed text is not empty; for example,
        // blank input with OK gives null, while " 123 " gives "123".
        onResult(phoneNumber.text.toString().trim().takeIf { text -> it == DialogReaction.POSITIVE && text.isNotEmpty() })
    }
}

/**
 * A spinner with message that the user cannot close; returned unshown.
 */
fun getProgressDialog(context: Context, message: String): Dialog {
    // The spinner comes first, then the message with left padding only, so the text sits beside
    // the spinner with a gap.
    val content = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = resources.getDimensionPixelSize(R.dimen.dp_16)
        setPadding(padding, padding, padding, padding)
        addView(ProgressBar(context))
        addView(TextView(context).apply {
            text = message
            setPadding(padding, 0, 0, 0)
        })
    }
    return AlertDialog.Builder(context).setView(content).setCancelable(false).create()
}

/**
 * Unlike showBenchmarkDialog, this dialog is shown at once; the listener is handed to
 * ThankYouDialog as it is.
 */
fun Context.showThankYouDialog(listener: (() -> Unit)?): Dialog = ThankYouDialog(this, listener = listener).also { it.show() }

/**
 * Returned unshown, so the caller can set its dismiss listener first.
 */
fun showBenchmarkDialog(context: Context): Dialog = BenchmarkDialog(context)
