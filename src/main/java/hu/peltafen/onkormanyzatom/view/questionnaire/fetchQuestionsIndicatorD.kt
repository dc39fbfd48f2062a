/*
 * Sets the indicator text to "1/" plus the list's size, for example "1/8".
 */
package hu.peltafen.onkormanyzatom.view.questionnaire

import hu.peltafen.onkormanyzatom.util.invoke

private suspend fun ArrayList<*>.fetchQuestionsIndicator_1s(viewModel: QuestionnaireViewModel) {
    viewModel.indicatorText.invoke("1/${size}")
}
