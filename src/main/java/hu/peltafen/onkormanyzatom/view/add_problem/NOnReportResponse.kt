/*
 * Ends a problem report on AddProblemActivity by clearing the busy state and showing a dialog that
 * matches any failure. On success it sets RESULT_OK and shows the thank-you dialog, which finishes
 * the activity.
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

fun AddProblemActivity.nOnReportResponse(response: Result<Any?>) {
	progressDialog?.dismiss()
	binding.progress.visibility = View.GONE
	binding.navigationContainer.alpha = 1f

	// Both buttons are re-enabled on success and on failure, so a failed report can be sent again.
	binding.next.isEnabled = true
	binding.previous.isEnabled = true

	response.exceptionOrNull()?.let {
		// Connection errors are expected and not reported
		if(it !is IOException)
			FirebaseCrashlytics.getInstance().recordException(it)

		// The first matching branch wins, and RpcException shows its own message.
		when(it) {
			is EncodingException -> showMessageDialog (text = R.string.add_problem_report_error)
			is IOException, is HttpException -> showMessageDialog(text = R.string.error_no_connection)
			is RpcException -> showMessageDialog(text = it.message)
			else -> showMessageDialog (text = R.string.add_problem_report_error)
		}
	}

	if(response.isSuccess) {
		setResult(Activity.RESULT_OK)
		ThankYouDialog(this) { finish() }.show()
	}
}
