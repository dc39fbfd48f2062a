/*
 * Builds the indicator text from the group's size, always starting at 1, so twelve items show
 * "1/12".
 */
package hu.peltafen.onkormanyzatom.view.questionnaire

import hu.peltafen.onkormanyzatom.util.invoke

private class FetchQuestionsIndicatorUpdate12(
    private val group: ArrayList<*>,
    private val viewModel: QuestionnaireViewModel
) {

    fun update() {
        viewModel.indicatorText.let {
            it invoke "1/" + group.size.toString()
        }
    }
}
