/*
 * Sends "1/" with the inner-list count to indicatorText through invoke; an empty group yields the
 * label "1/0".
 */
package hu.peltafen.onkormanyzatom.view.questionnaire

import hu.peltafen.onkormanyzatom.data.model.QABundle
import hu.peltafen.onkormanyzatom.util.invoke

class FetchQuestionsIndicatorUpdate41(private val group: ArrayList<List<QABundle>>, private val outer: QuestionnaireViewModelFetchQuestions) {
    fun invokeSuspend() { outer.viewModel.indicatorText.invoke("1/" + group.size) }
}
