/*
 * Binds a question whose answers are images as a two-column grid of checkable image cells, rebuilt
 * on every bind. Answers alternate between the left and right containers by index. While the
 * question is open, each cell's checked state is kept in the submit answer's value at the same
 * index.
 */
package hu.peltafen.onkormanyzatom.view.questionnaire

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.forEach
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Answer
import hu.peltafen.onkormanyzatom.data.model.CheckValue
import hu.peltafen.onkormanyzatom.data.model.Question
import hu.peltafen.onkormanyzatom.data.model.SubmitAnswer
import hu.peltafen.onkormanyzatom.databinding.LayoutAnswerImageCheckBoxBinding
import hu.peltafen.onkormanyzatom.util.context
import hu.peltafen.onkormanyzatom.util.getScreenWidth
import hu.peltafen.onkormanyzatom.util.getString
import hu.peltafen.onkormanyzatom.view.custom.check_view.CheckImageView
import hu.peltafen.onkormanyzatom.view.custom.check_view.CheckView

class ImageCheckBoxQuestionViewHolder(b: LayoutAnswerImageCheckBoxBinding) :
    QuestionViewHolder<LayoutAnswerImageCheckBoxBinding>(b) {

    override fun bind(question: Question, answer: SubmitAnswer) {
        super.bind(question, answer)
        // Both lists must be non-null, and answerValues must have an entry for every answer index.
        val answers = question.answers!!
        val answerValues = answer.answerValues!!

        inflateAnswers(answers, answerValues)
    }

    private fun inflateAnswers(answers: List<Answer>, submitAnswer: List<CheckValue>) {
        // The old cells' listeners in both columns are removed before clearing, so they stop
        // writing into the previously bound values.
        binding.leftContainer.forEach {
            if (it is CheckView) {
                it.removeListeners()
            }
        }
        binding.rightContainer.forEach {
            if (it is CheckView) {
                it.removeListeners()
            }
        }
        binding.leftContainer.removeAllViews()
        binding.rightContainer.removeAllViews()

        // Cell height: half the screen width minus margins (two columns)
        val size = binding.root.context.getScreenWidth() / 2 - dp8 * 4

        answers.forEachIndexed { index, answer ->
            val view = CheckImageView(context).apply {
                id = answer.id.toInt()
                isChecked = submitAnswer[index].value
                image = answer.image.orEmpty()

                if (answer.result == null) {
                    addListener { _, isChecked -> submitAnswer[index].value = isChecked }
                } else {
                    addResult(
                        isMarked = answer.marked!!,
                        result = getString(R.string.answer_result, answer.result)
                    )
                }
            }

            // Each cell takes its height from size: on a 1080 px wide screen with dp8 = 20 px,
            // that is 540 − 80 = 460 px, plus dp8 margins above and below.
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, size
            ).also {
                it.topMargin = dp8
                it.bottomMargin = dp8
            }

            // Pins the check box image to the cell's top and end edges with dp8 margins; the
            // constraints rely on the id set above.
            view.findViewById<ImageView>(R.id.box).layoutParams =
                ConstraintLayout.LayoutParams(
                    60,
                    44
                ).also {
                    it.endToEnd = view.id
                    it.topToTop = view.id

                    it.rightMargin = dp8
                    it.topMargin = dp8
                }

            // Even indices go to the left column and odd ones to the right, so answers 0, 2 and 4
            // stack on the left and 1 and 3 on the right.
            when (index % 2) {
                0 -> binding.leftContainer.addView(view, params)
                else -> binding.rightContainer.addView(view, params)
            }
        }
    }
}
