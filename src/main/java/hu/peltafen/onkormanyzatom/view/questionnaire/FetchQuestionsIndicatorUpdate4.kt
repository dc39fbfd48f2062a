/*
 * Sends indicatorText "1/" followed by the number of inner lists, not bundles, so six lists give
 * "1/6".
 */
package hu.peltafen.onkormanyzatom.view.questionnaire

import hu.peltafen.onkormanyzatom.data.model.QABundle
import hu.peltafen.onkormanyzatom.util.invoke

class FetchQuestionsIndicatorUpdate4(private val group: ArrayList<List<QABundle>>, private val outer: QuestionnaireViewModelFetchQuestions) {
    fun invokeSuspend() { outer.viewModel.indicatorText.invoke("1/" + group.size) }
}
