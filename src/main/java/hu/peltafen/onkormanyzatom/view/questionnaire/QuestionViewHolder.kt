package hu.peltafen.onkormanyzatom.view.questionnaire

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Question
import hu.peltafen.onkormanyzatom.data.model.SubmitAnswer
import hu.peltafen.onkormanyzatom.util.context

/**
 * The class responsible for binding the question and the answer views.
 *
 * @property binding Data binding object.
 * @property question The loaded question.
 */
abstract class QuestionViewHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set by bind. Reading it before the first bind throws.
     */
    protected lateinit var question: Question
    /**
     * Resolved once, on first use, as a pixel size from the dimension resource.
     */
    val dp8: Int by lazy { context.resources.getDimensionPixelSize(R.dimen.select_view_padding) }
    val dp96: Int by lazy { context.resources.getDimensionPixelSize(R.dimen.dp_96) }

    /**
     * Subclasses call this first so question and the layout variable are set before their own
     * binding.
     */
    open fun bind(question: Question, answer: SubmitAnswer) {
        this.question = question
        // Binding variable id of the question in the layout
        binding.setVariable(41, question)
    }
}
