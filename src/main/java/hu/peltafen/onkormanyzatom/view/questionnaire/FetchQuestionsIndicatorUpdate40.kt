package hu.peltafen.onkormanyzatom.view.questionnaire

import hu.peltafen.onkormanyzatom.util.invoke

class FetchQuestionsIndicatorUpdate40(private val group: ArrayList<List<QuestionUiModel>>, private val outer: QuestionnaireViewModel.FetchQuestionsCollector) {
    /**
     * The first number is fixed at 1 and never follows the current group.
     */
    fun invokeSuspend() { outer.viewModel.indicatorText.invoke("1/" + group.size) }
}
