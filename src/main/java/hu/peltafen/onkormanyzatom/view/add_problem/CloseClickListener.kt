/*
 * Handles the close button by hiding the keyboard, then either closing an open camera or asking
 * for confirmation through an exit dialog that ExitDialogCallback answers.
 */
package hu.peltafen.onkormanyzatom.view.add_problem

import android.view.View
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.util.hideKeyboard
import hu.peltafen.onkormanyzatom.view.dialog.showActionDialog

class CloseClickListener(
		private val activity: AddProblemActivity
) : View.OnClickListener {

	override fun onClick(v: View) {
		hideKeyboard(activity)

		// While the camera is open, close only dismisses it and never shows the exit dialog.
		if(activity.isCameraOpen) {
			activity.closeCamera()
		} else {
			showActionDialog(
					activity,
					R.string.add_problem_exit_title,
					R.string.add_problem_exit_warning,
					R.string.add_problem_exit_continue_action,
					R.string.add_problem_exit_exit_action,
					ExitDialogCallback(activity)
			)
		}
	}
}
