package hu.peltafen.onkormanyzatom.view.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import hu.peltafen.onkormanyzatom.R

/**
 * Tells whether the quiz answer was right and how many points are left; onClose runs when the
 * dialog closes.
 */
class AdventureQuizResponseDialog(
    context: Context,
    isCorrect: Boolean,
    remainingPoints: Int,
    onClose: () -> Unit
) : AlertDialog(context) {

    init {
        setTitle(if (isCorrect) R.string.dialog_quiz_correct else R.string.dialog_quiz_incorrect)
        setMessage(context.getString(R.string.dialog_quiz_remaining_points, remainingPoints))
        setButton(BUTTON_POSITIVE, context.getString(R.string.ok)) { _, _ -> }
        setOnDismissListener { onClose() }
    }
}
