/*
 * Sends indicatorText the label "1/" plus group.size, counting lists rather than bundles; four
 * lists give "1/4".
 */
package hu.peltafen.onkormanyzatom.view.questionnaire

import hu.peltafen.onkormanyzatom.data.model.QABundle
import hu.peltafen.onkormanyzatom.util.invoke

class FetchQuestionsIndicatorUpdate36(private val group: ArrayList<List<QABundle>>, private val outer: QuestionnaireViewModelFetchQuestions) {
    fun invokeSuspend() { outer.viewModel.indicatorText.invoke("1/" + group.size) }
}
