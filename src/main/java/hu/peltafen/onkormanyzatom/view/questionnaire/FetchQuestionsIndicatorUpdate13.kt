/*
 * Updates indicatorText to "1/" plus the size of the group given at construction, e.g. "1/7" for
 * seven items.
 */
package hu.peltafen.onkormanyzatom.view.questionnaire

import hu.peltafen.onkormanyzatom.util.invoke

private class FetchQuestionsIndicatorUpdate13(
    private val group: ArrayList<*>,
    private val viewModel: QuestionnaireViewModel
) {

    fun update() {
        viewModel.indicatorText.let {
            it invoke "1/" + group.size.toString()
        }
    }
}
