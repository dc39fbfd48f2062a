/*
 * Sends "1/" plus group.size to indicatorText through invoke; an empty group still sends the label
 * "1/0".
 */
package hu.peltafen.onkormanyzatom.view.questionnaire

import hu.peltafen.onkormanyzatom.data.model.QABundle
import hu.peltafen.onkormanyzatom.util.invoke

class FetchQuestionsIndicatorUpdate38(private val group: ArrayList<List<QABundle>>, private val outer: QuestionnaireViewModelFetchQuestions) {
    fun invokeSuspend() { outer.viewModel.indicatorText.invoke("1/" + group.size) }
}
