/*
 * Feeds a questionnaire to a RecyclerView as one flat list: the questionnaire comes first,
 * followed by question groups and question/answer bundles. getItemViewType maps each element to a
 * view type, and onCreateViewHolder maps that type to a matching QuestionViewHolder subclass.
 * onBindViewHolder then hands the element's data to that holder. Nothing shows until load runs.
 * canContinue tells the caller whether the page at a position may be left.
 */
package hu.peltafen.onkormanyzatom.view.questionnaire

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.QABundle
import hu.peltafen.onkormanyzatom.data.model.QuestionGroup
import hu.peltafen.onkormanyzatom.data.model.Questionnaire
import hu.peltafen.onkormanyzatom.databinding.LayoutAnswerCheckBoxBinding
import hu.peltafen.onkormanyzatom.databinding.LayoutAnswerFirstPageBinding
import hu.peltafen.onkormanyzatom.databinding.LayoutAnswerImageCheckBoxBinding
import hu.peltafen.onkormanyzatom.databinding.LayoutAnswerRadioButtonBinding
import hu.peltafen.onkormanyzatom.databinding.LayoutAnswerSliderBinding
import hu.peltafen.onkormanyzatom.databinding.LayoutAnswerTextBinding
import hu.peltafen.onkormanyzatom.databinding.LayoutGroupPageBinding
import hu.peltafen.onkormanyzatom.util.inflater
import hu.peltafen.onkormanyzatom.util.notifyReload

class QuestionnaireAdapter(val questionnaire: Questionnaire) : RecyclerView.Adapter<QuestionViewHolder<*>>() {
    /**
     * Holds the questionnaire at index 0, then the loaded elements; the position in every callback
     * indexes into this list.
     */
    private val elements = mutableListOf<Any>()

    /**
     * Appends to whatever the list already holds, placing the questionnaire before newElements.
     */
    fun load(newElements: List<Any>) {
        elements.add(questionnaire)
        elements.addAll(newElements)
        notifyReload(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder<*> {
        val inflater = parent.inflater
        // Two view types are layout resource ids, and the others are the question's own viewType
        // numbers 1 to 6; any other number falls back to the text layout.
        return when (viewType) {
            R.layout.layout_answer_first_page -> {
                val binding = DataBindingUtil.inflate<LayoutAnswerFirstPageBinding>(inflater, viewType, parent, false)
                // The first page and group pages are marked non-recyclable, so RecyclerView does
                // not reuse these holders for other positions.
                return FirstPageViewHolder(binding).apply { setIsRecyclable(false) }
            }
            R.layout.layout_group_page -> {
                val binding = DataBindingUtil.inflate<LayoutGroupPageBinding>(inflater, viewType, parent, false)
                return GroupPageViewHolder(binding).apply { setIsRecyclable(false) }
            }
            1 -> {
                val binding = DataBindingUtil.inflate<LayoutAnswerCheckBoxBinding>(inflater, R.layout.layout_answer_check_box, parent, false)
                CheckBoxQuestionViewHolder(binding)
            }
            2 -> {
                val binding = DataBindingUtil.inflate<LayoutAnswerRadioButtonBinding>(inflater, R.layout.layout_answer_radio_button, parent, false)
                RadioButtonQuestionViewHolder(binding)
            }
            3 -> {
                val binding = DataBindingUtil.inflate<LayoutAnswerSliderBinding>(inflater, R.layout.layout_answer_slider, parent, false)
                SliderQuestionViewHolder(binding)
            }
            4 -> {
                val binding = DataBindingUtil.inflate<LayoutAnswerTextBinding>(inflater, R.layout.layout_answer_text, parent, false)
                TextQuestionViewHolder(binding)
            }
            5 -> {
                val binding = DataBindingUtil.inflate<LayoutAnswerImageCheckBoxBinding>(inflater, R.layout.layout_answer_image_check_box, parent, false)
                ImageCheckBoxQuestionViewHolder(binding)
            }
            // Types 5 and 6 inflate the same image layout and differ only in the holder that binds
            // it.
            6 -> {
                val binding = DataBindingUtil.inflate<LayoutAnswerImageCheckBoxBinding>(inflater, R.layout.layout_answer_image_check_box, parent, false)
                ImageRadioButtonQuestionViewHolder(binding)
            }
            else -> {
                val binding = DataBindingUtil.inflate<LayoutAnswerTextBinding>(inflater, R.layout.layout_answer_text, parent, false)
                TextQuestionViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: QuestionViewHolder<*>, position: Int) {
        // Dispatch is by holder class, and the first page binds the adapter's questionnaire rather
        // than elements[0].
        when (holder) {
            is FirstPageViewHolder -> holder.bind(questionnaire)
            is GroupPageViewHolder -> holder.bind(elements[position] as QuestionGroup)
            else -> (elements[position] as QABundle).let { holder.bind(it.question, it.answer) }
        }
    }

    override fun getItemCount() = elements.size

    /**
     * Position 0 is always the first page. Any other element that is not a QuestionGroup is cast
     * to QABundle, so an element of another type throws here.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> R.layout.layout_answer_first_page
            elements[position] is QuestionGroup -> R.layout.layout_group_page
            else -> (elements[position] as QABundle).question.viewType
        }
    }

    /**
     * Position 0 and group pages never block moving on. A question page passes only when its
     * bundle reports isValid, and any other element gives false.
     */
    fun canContinue(position: Int) = position == 0 || elements[position] is QuestionGroup || ((elements[position] as? QABundle)?.isValid ?: false)
}
