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
        // No string resources exist for these texts yet.
        setTitle(if (isCorrect) "Helyes válasz!" else "Helytelen válasz")
        setMessage("Hátralévő pontok: $remainingPoints")
        setButton(BUTTON_POSITIVE, context.getString(R.string.ok)) { _, _ -> }
        setOnDismissListener { onClose() }
    }
}
