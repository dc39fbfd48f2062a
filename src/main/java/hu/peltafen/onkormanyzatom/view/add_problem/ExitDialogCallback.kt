package hu.peltafen.onkormanyzatom.view.add_problem

import android.app.Activity
import hu.peltafen.onkormanyzatom.view.dialog.DialogReaction

/**
 * The answer to the exit question: only the exit action leaves the report, with RESULT_CANCELED.
 */
class ExitDialogCallback(private val activity: AddProblemActivity) : (DialogReaction) -> Unit {

    override fun invoke(reaction: DialogReaction) {
        if (reaction == DialogReaction.NEGATIVE) {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }
    }
}
