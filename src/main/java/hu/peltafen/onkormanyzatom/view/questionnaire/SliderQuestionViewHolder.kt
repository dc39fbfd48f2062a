/*
 * Binds a single-answer numeric question to a SeekBar whose progress is an offset from the
 * answer's minimum value. bind detaches the old seek listener and installs one that maps progress
 * back to a value. That listener stores the value on user drags and keeps the labels and the
 * thumb-aligned caption in step. bind then restores the saved progress. An answer that is already
 * non-empty is shown with its average and a disabled slider.
 */
package hu.peltafen.onkormanyzatom.view.questionnaire

import android.view.View
import android.widget.SeekBar
import androidx.core.view.ViewCompat
import hu.peltafen.onkormanyzatom.data.model.Question
import hu.peltafen.onkormanyzatom.data.model.SubmitAnswer
import hu.peltafen.onkormanyzatom.databinding.LayoutAnswerSliderBinding
import hu.peltafen.onkormanyzatom.util.setOnSeekBarChangeListener

class SliderQuestionViewHolder(
        b: LayoutAnswerSliderBinding
) : QuestionViewHolder<LayoutAnswerSliderBinding>(b) {

    private lateinit var answer: SubmitAnswer

    override fun bind(question: Question, answer: SubmitAnswer) {
        val ans = question.answers?.get(0)
        binding.answer = ans

        // The previous listener holds the earlier SubmitAnswer and Answer, and removing it stops
        // changes made during rebinding from writing into them.
        binding.slider.setOnSeekBarChangeListener(null)

        super.bind(question, answer)

        this.answer = answer
        binding.value.text = answer.value

        binding.slider.setOnSeekBarChangeListener { seekBar, progress, fromUser ->
            seekBar ?: return@setOnSeekBarChangeListener
            val value = ans!!.minValue!! + progress
            if (fromUser) {
                answer.value = value.toString()
            }

            if (fromUser) {
                ans.answer = value.toString()
            }
            binding.value.text = value.toString()

            binding.displayValue.text = value.toString()

            // Keep the value label above the thumb.
            binding.value.translationX = seekBar.left + seekBar.thumb.bounds.left.toFloat()
        }

        // An empty stored answer starts at the minimum, and a null one throws. For example,
        // minValue 1 with answer "4" gives progress 3, and the listener maps 3 back to 1 + 3 = 4.
        val progress = when {
            ans?.answer?.isEmpty() == true -> ans.minValue
            else -> ans?.answer!!.toInt()
        }!!

        binding.slider.progress = progress - ans!!.minValue!!

        // Thumb bounds are only valid after layout, so otherwise a one-shot listener removes
        // itself and places the caption on the first layout.
        if (ViewCompat.isLaidOut(binding.slider) && !binding.slider.isLayoutRequested) {
            binding.value.translationX = binding.slider.left + binding.slider.thumb.bounds.left.toFloat()
        } else {
            binding.slider.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    view.removeOnLayoutChangeListener(this)
                    binding.value.translationX = (view as SeekBar).left + view.thumb.bounds.left.toFloat()
                }
            })
        }

        // A non-empty answer switches to display mode: the average is shown and the slider stops
        // accepting input.
        if (!ans.answer.isNullOrEmpty()) {
            binding.displayAverageValueLabel.visibility = View.VISIBLE
            binding.displayAverageValue.visibility = View.VISIBLE
            ans.average?.let {
                binding.displayAverageValue.text = ans.average!!.toString()
            }
            binding.slider.isEnabled = false
        }
    }
}
