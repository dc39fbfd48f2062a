/*
 * Shows an image-based single-choice question as a two-column grid of CheckImageView tiles,
 * rebuilt on every bind from the question's answers and the submitted CheckValue list. The holder
 * edits that list in place as the user taps. A tile for an answer without a result gets a listener
 * that writes its state back and unchecks every other tile in both columns. A tile for an answer
 * with a result only displays that result.
 */
package hu.peltafen.onkormanyzatom.view.questionnaire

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
import hu.peltafen.onkormanyzatom.util.getString
import hu.peltafen.onkormanyzatom.util.screenWidth
import hu.peltafen.onkormanyzatom.view.custom.check_view.CheckImageView
import hu.peltafen.onkormanyzatom.view.custom.check_view.CheckView

class ImageRadioButtonQuestionViewHolder(b: LayoutAnswerImageCheckBoxBinding) : QuestionViewHolder<LayoutAnswerImageCheckBoxBinding>(b) {

    override fun bind(question: Question, answer: SubmitAnswer) {
        super.bind(question, answer)

        // Both lists must be non-null or !! throws, and answerValues needs at least as many
        // entries as answers, because they are matched by index.
        val answers = question.answers!!
        val answerValues = answer.answerValues!!

        inflateAnswers(answers, answerValues)
    }

    private fun inflateAnswers(answers: List<Answer>, submitAnswer: List<CheckValue>) {
        // Detach the listeners of the previously inflated answer views
        binding.leftContainer.forEach {
            (it as? CheckView)?.removeListeners()
        }
        binding.rightContainer.forEach {
            (it as? CheckView)?.removeListeners()
        }
        // The holder is reused for other questions, so old tiles are cleared before new ones are
        // added.
        binding.leftContainer.removeAllViews()
        binding.rightContainer.removeAllViews()

        // Tile height is half the screen width minus four dp8 gaps: with a width of 1080 and dp8
        // of 24 it is 540 - 96 = 444 pixels.
        val height = binding.root.context.screenWidth / 2 - (dp8 * 4)

        answers.forEachIndexed { index, answer ->
            CheckImageView(context).apply {
                id = answer.id.toInt()
                isChecked = submitAnswer[index].value
                image = answer.image ?: ""
                if (answer.result == null) {
                    // The listener writes to submitAnswer[index], so the checked state lands in
                    // the caller's answer object.
                    addListener { _, checked ->
                        submitAnswer[index].value = checked
                        // Only one answer may be checked, so uncheck every other view
                        if (checked) {
                            binding.leftContainer.forEach {
                                if (it != this@apply) {
                                    (it as? CheckView)?.isChecked = false
                                }
                            }
                        }
                        if (checked) {
                            binding.rightContainer.forEach {
                                if (it != this@apply) {
                                    (it as? CheckView)?.isChecked = false
                                }
                            }
                        }
                    }
                } else {
                    // Result tiles get no listener, and marked must be non-null here.
                    addResult(answer.marked!!, getString(R.string.answer_result, answer.result))
                }
            }.also {
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height).apply {
                    topMargin = dp8
                    bottomMargin = dp8
                }

                val imageView = it.findViewById<ImageView>(R.id.box)
                imageView.apply {
                    // The box image gets a fixed 60 by 44 pixel size, pinned to the tile's top-end
                    // corner.
                    layoutParams = ConstraintLayout.LayoutParams(60, 44).apply {
                        endToEnd = it.id
                        topToTop = it.id
                        rightMargin = dp8
                        topMargin = dp8
                    }
                }

                // Even indexes fill the left column and odd ones the right, so answers 0, 2 and 4
                // go left and 1 and 3 go right.
                if (index % 2 == 0) {
                    binding.leftContainer.addView(it, params)
                } else {
                    binding.rightContainer.addView(it, params)
                }
            }
        }
    }
}
