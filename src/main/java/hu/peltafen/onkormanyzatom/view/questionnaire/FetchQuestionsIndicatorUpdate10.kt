/*
 * Writes "1/" plus the group size into indicatorText through the invoke helper; an empty group
 * gives "1/0".
 */
package hu.peltafen.onkormanyzatom.view.questionnaire

import hu.peltafen.onkormanyzatom.util.invoke

private class FetchQuestionsIndicatorUpdate10(
    private val group: ArrayList<*>,
    private val viewModel: QuestionnaireViewModel
) {

    fun update() {
        viewModel.indicatorText.let {
            it invoke "1/" + group.size.toString()
        }
    }
}
