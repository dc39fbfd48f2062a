/*
 * Passes "1/" plus the count of inner lists to indicatorText via the imported invoke; three lists
 * give "1/3".
 */
package hu.peltafen.onkormanyzatom.view.questionnaire

import hu.peltafen.onkormanyzatom.data.model.QABundle
import hu.peltafen.onkormanyzatom.util.invoke

class FetchQuestionsIndicatorUpdate39(private val group: ArrayList<List<QABundle>>, private val outer: QuestionnaireViewModelFetchQuestions) {
    fun invokeSuspend() { outer.viewModel.indicatorText.invoke("1/" + group.size) }
}
