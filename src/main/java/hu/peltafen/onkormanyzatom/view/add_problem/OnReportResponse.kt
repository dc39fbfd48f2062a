/*
 * Completes a problem report on AddProblemActivity by dismissing the progress dialog and indicator
 * and restoring the navigation bar and its buttons. It then reports a failure with a dialog, or on
 * success sets RESULT_OK and shows the thank-you dialog.
 */
package hu.peltafen.onkormanyzatom.view.add_problem

import android.app.Activity
import android.view.View
import com.google.firebase.crashlytics.FirebaseCrashlytics
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.service.RpcException
import hu.peltafen.onkormanyzatom.util.EncodingException
import hu.peltafen.onkormanyzatom.view.dialog.showMessageDialog
import hu.peltafen.onkormanyzatom.view.dialog.ThankYouDialog
import retrofit2.HttpException
import java.io.IOException

fun AddProblemActivity.onReportResponse(
		response: Result<Any?>
) {
	progressDialog?.dismiss()
	binding.progress.visibility = View.GONE
	binding.navigationContainer.alpha = 1f

	binding.next.isEnabled = true
	binding.previous.isEnabled = true

	// EncodingException and unmatched errors show the generic report error, while IOException and
	// HttpException show the no-connection message.
	response.exceptionOrNull()?.let {
		// Connection errors are expected and not reported
		if(it !is IOException)
			FirebaseCrashlytics.getInstance().recordException(it)

		when(it) {
			is EncodingException -> showMessageDialog (text = R.string.add_problem_report_error)
			is IOException, is HttpException -> showMessageDialog(text = R.string.error_no_connection)
			is RpcException -> showMessageDialog(text = it.message)
			else -> showMessageDialog (text = R.string.add_problem_report_error)
		}
	}

	// finish is passed to ThankYouDialog instead of being called here directly.
	if(response.isSuccess) {
		setResult(Activity.RESULT_OK)
		ThankYouDialog(this) { finish() }.show()
	}

}
