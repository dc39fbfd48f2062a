/*
 * Binds a free-text question to an editable field and acts as its own TextWatcher, copying every
 * edit into the SubmitAnswer passed to bind; bind must run before any text change reaches
 * afterTextChanged, because the answer field is lateinit.
 */
package hu.peltafen.onkormanyzatom.view.questionnaire

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import hu.peltafen.onkormanyzatom.data.model.Question
import hu.peltafen.onkormanyzatom.data.model.SubmitAnswer
import hu.peltafen.onkormanyzatom.databinding.LayoutAnswerTextBinding

class TextQuestionViewHolder(b: LayoutAnswerTextBinding) : QuestionViewHolder<LayoutAnswerTextBinding>(b), TextWatcher {

    /**
     * The answer of the question currently bound; afterTextChanged writes into it.
     */
    private lateinit var answer: SubmitAnswer

    override fun bind(question: Question, answer: SubmitAnswer) {
        super.bind(question, answer)
        this.answer = answer
        binding.answer.run {
            imeOptions = EditorInfo.IME_ACTION_DONE
            setRawInputType(InputType.TYPE_CLASS_TEXT)
            // Detaching before setText stops the programmatic text from being written back, which
            // would turn a null value into "", and stops a recycled holder from registering itself
            // twice.
            removeTextChangedListener(this@TextQuestionViewHolder)
            setText(answer.value ?: "")
            addTextChangedListener(this@TextQuestionViewHolder)
        }
        // A preset answer is shown read-only
        val presetAnswer = question.answers?.get(0)?.answer
        if (!presetAnswer.isNullOrEmpty()) {
            // The watcher is attached again by now, so this setText also stores the preset text in
            // answer.value.
            binding.answer.setText(presetAnswer)
            binding.answer.isEnabled = false
        }
    }

    override fun afterTextChanged(s: Editable?) {
        answer.value = s?.toString() ?: ""
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
