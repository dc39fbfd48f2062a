/*
 * Binds a multiple-choice question as a vertical list of checkable rows, one per answer, rebuilt
 * on every bind. While the question is open, each row writes its checked state back into the entry
 * at the same index of the submit answer's values. Rows that have a result only display it.
 */
package hu.peltafen.onkormanyzatom.view.questionnaire

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.forEach
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Answer
import hu.peltafen.onkormanyzatom.data.model.CheckValue
import hu.peltafen.onkormanyzatom.data.model.Question
import hu.peltafen.onkormanyzatom.data.model.SubmitAnswer
import hu.peltafen.onkormanyzatom.databinding.LayoutAnswerCheckBoxBinding
import hu.peltafen.onkormanyzatom.util.context
import hu.peltafen.onkormanyzatom.util.getString
import hu.peltafen.onkormanyzatom.view.custom.check_view.CheckQuestionnaireView
import hu.peltafen.onkormanyzatom.view.custom.check_view.CheckView

class CheckBoxQuestionViewHolder(b: LayoutAnswerCheckBoxBinding) :
    QuestionViewHolder<LayoutAnswerCheckBoxBinding>(b) {

    override fun bind(question: Question, answer: SubmitAnswer) {
        super.bind(question, answer)
        // Both lists must be non-null, and answerValues needs at least as many entries as answers,
        // since rows are matched by index.
        val answers = question.answers!!
        val answerValues = answer.answerValues!!

        inflateAnswers(answers, answerValues)
    }

    private fun inflateAnswers(answers: List<Answer>, submitAnswer: List<CheckValue>) {
        // Detaches the listeners that write into the previously bound value list before the old
        // rows are dropped, so a recycled holder starts clean.
        binding.checkBoxContainer.forEach {
            if (it is CheckView) {
                it.removeListeners()
            }
        }
        binding.checkBoxContainer.removeAllViews()

        answers.forEachIndexed { index, answer ->
            val view = CheckQuestionnaireView(context).apply {
                id = answer.id.toInt()
                isChecked = submitAnswer[index].value

                // A null result means the question is still open for answering; otherwise marked
                // must be non-null.
                if (answer.result == null) {
                    addListener { _, isChecked -> submitAnswer[index].value = isChecked }
                } else {
                    addResult(
                        isMarked = answer.marked!!,
                        result = getString(R.string.answer_result, answer.result)
                    )
                }

                text = answer.name
            }

            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp96
            ).also {
                it.topMargin = dp8
                it.bottomMargin = dp8
            }
            binding.checkBoxContainer.addView(view, params)
        }
    }
}
