/*
 * Keeps the questionnaire pager's controls in step with the selected page. On each selection it
 * hides the back button and indicator on page 0 and shows them elsewhere. For question pages it
 * reads the item at position minus one from the view model and sets the indicator text. Group
 * items show the group index and question count; other items show their question's position within
 * the group. On the last item, the next button switches to send.
 */
package hu.peltafen.onkormanyzatom.view.questionnaire

import androidx.viewpager2.widget.ViewPager2
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.QABundle
import hu.peltafen.onkormanyzatom.data.model.QuestionGroup
import hu.peltafen.onkormanyzatom.util.invoke

class QuestionnaireViewModelPageChangeCallback(private val viewModel: QuestionnaireViewModel) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        viewModel.previousVisibility.invoke(if (position == 0) 0.0f else 1.0f)
        viewModel.indicatorAlpha.invoke(if (position != 0) 1.0f else 0.0f)
        // Page 0 is the intro page; question pages start at index 1
        val i = position - 1
        if (i >= 0) {
            if (viewModel.questions.value?.get(i) is QuestionGroup) {
                (viewModel.questions.value?.get(i) as QuestionGroup).apply {
                    viewModel.indicatorText.invoke("$groupIndex (${questions.size})")
                }
            } else {
                (viewModel.questions.value?.get(i) as QABundle).let {
                    (it.question).apply {
                        viewModel.indicatorText.invoke("$groupIndex ($questionIndex/$groupSize)")
                    }
                }

            }
            // For example, with 5 items, page 5 gives i = 4, which equals lastIndex, so the button
            // shows the send text and the check icon.
            viewModel.nextText.invoke(if (i == viewModel.questions.value?.lastIndex) R.string.questionnaire_send else R.string.questionnaire_next)
            viewModel.nextIcon.invoke(if (i == viewModel.questions.value?.lastIndex) R.drawable.ic_check else R.drawable.ic_arrow_right)
        }
    }
}
