/*
 * Puts the first-page indicator "1/N" into the view model, where N is the group's size, e.g.
 * "1/3".
 */
package hu.peltafen.onkormanyzatom.view.questionnaire

import hu.peltafen.onkormanyzatom.util.invoke

private class FetchQuestionsIndicatorUpdate11(
    private val group: ArrayList<*>,
    private val viewModel: QuestionnaireViewModel
) {

    fun update() {
        viewModel.indicatorText.let {
            it invoke "1/" + group.size.toString()
        }
    }
}
