/*
 * Sets the view model's indicatorText to "1/" followed by the group's size, so a five-item group
 * shows "1/5".
 */
package hu.peltafen.onkormanyzatom.view.questionnaire

import hu.peltafen.onkormanyzatom.util.invoke

private class FetchQuestionsIndicatorUpdate1(
    private val group: ArrayList<*>,
    private val viewModel: QuestionnaireViewModel
) {

    fun update() {
        viewModel.indicatorText.let {
            it invoke "1/" + group.size.toString()
        }
    }
}
