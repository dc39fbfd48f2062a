/*
 * Binds a question group to the layout of the page that opens it. The layout's data binding draws
 * what it shows from the group variable set in bind.
 */
package hu.peltafen.onkormanyzatom.view.questionnaire

import hu.peltafen.onkormanyzatom.data.model.QuestionGroup
import hu.peltafen.onkormanyzatom.databinding.LayoutGroupPageBinding

/**
 * The page that opens a question group.
 */
class GroupPageViewHolder(b: LayoutGroupPageBinding) : QuestionViewHolder<LayoutGroupPageBinding>(b) {

    fun bind(group: QuestionGroup) {
        binding.group = group
    }
}
