/*
 * Binds a questionnaire to the intro page layout. The layout's data binding reads everything it
 * shows from the questionnaire variable set in bind.
 */
package hu.peltafen.onkormanyzatom.view.questionnaire

import hu.peltafen.onkormanyzatom.data.model.Questionnaire
import hu.peltafen.onkormanyzatom.databinding.LayoutAnswerFirstPageBinding

/**
 * The intro page: the questionnaire itself.
 */
class FirstPageViewHolder(b: LayoutAnswerFirstPageBinding) : QuestionViewHolder<LayoutAnswerFirstPageBinding>(b) {

    fun bind(questionnaire: Questionnaire) {
        binding.questionnaire = questionnaire
    }
}
