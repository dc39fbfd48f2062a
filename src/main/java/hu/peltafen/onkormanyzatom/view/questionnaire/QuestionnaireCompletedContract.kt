package hu.peltafen.onkormanyzatom.view.questionnaire

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import hu.peltafen.onkormanyzatom.data.model.Questionnaire

/**
 * Opens a questionnaire; the result is true when it was sent (or a result was viewed) to the end.
 */
class QuestionnaireCompletedContract : ActivityResultContract<Questionnaire, Boolean>() {

    override fun createIntent(context: Context, input: Questionnaire): Intent =
        Intent(context, QuestionnaireActivity::class.java).putExtra(QuestionnaireActivity.QUESTIONNAIRE, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
}
