/*
 * Shows a questionnaire question as a column of single-choice options, or as read-only results
 * where an option carries a result. bind passes the question's answers and the stored CheckValue
 * list to inflateAnswers, which rebuilds the container from scratch. The view at index i reads and
 * writes element i of that list, so the list must be at least as long as the answers.
 */
package hu.peltafen.onkormanyzatom.view.questionnaire

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Answer
import hu.peltafen.onkormanyzatom.data.model.CheckValue
import hu.peltafen.onkormanyzatom.data.model.Question
import hu.peltafen.onkormanyzatom.data.model.SubmitAnswer
import hu.peltafen.onkormanyzatom.databinding.LayoutAnswerRadioButtonBinding
import hu.peltafen.onkormanyzatom.util.context
import hu.peltafen.onkormanyzatom.util.getString
import hu.peltafen.onkormanyzatom.view.custom.check_view.CheckQuestionnaireView
import hu.peltafen.onkormanyzatom.view.custom.check_view.CheckView

class RadioButtonQuestionViewHolder(
        b: LayoutAnswerRadioButtonBinding
) : QuestionViewHolder<LayoutAnswerRadioButtonBinding>(b) {

    override fun bind(question: Question, answer: SubmitAnswer) {
        super.bind(question, answer)
        // Both lists are required, so a null in either one throws here before any view is touched.
        val answers = question.answers!!
        val answerValues = answer.answerValues!!

        inflateAnswers(answers, answerValues)
    }

    private fun inflateAnswers(answers: List<Answer>, submitAnswer: List<CheckValue>) {
        // Listeners are detached before the views are dropped, so the discarded views stop writing
        // into the shared value list.
        binding.radioButtonContainer.children.forEach { if (it is CheckView) it.removeListeners() }
        binding.radioButtonContainer.removeAllViews()
        answers.forEachIndexed { i, answer ->
            val view = CheckQuestionnaireView(context)
            view.id = answer.id.toInt()
            view.isChecked = submitAnswer[i].value
            view.text = answer.name
            if (answer.result == null) {
                // Only one option may be selected: a click clears the others first.
                view.addListener { checked, onClick ->
                    if (onClick) {
                        // Every stored value is reset so that, once this option is set to true
                        // below, exactly one entry is true; for example, clicking the third of
                        // three options leaves false, false, true.
                        submitAnswer.forEachIndexed { index, _ -> submitAnswer[index].value = false }
                        binding.radioButtonContainer.children.forEach { if (it != checked) (it as? CheckView)?.isChecked = false }
                    }
                    if (onClick) {
                        submitAnswer[i].value = true
                    }
                }
            } else {
                // When a result is present, the option shows its marked state and the formatted
                // result, and no click listener is attached.
                view.addResult(answer.marked!!, getString(R.string.answer_result, answer.result))
            }

            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp96)
            params.topMargin = dp8
            params.bottomMargin = dp8

            binding.radioButtonContainer.addView(view, params)
        }
    }
}
