package hu.peltafen.onkormanyzatom.view.questionnaire

import hu.peltafen.onkormanyzatom.util.invoke

class FetchQuestionsIndicatorUpdate35(private val group: ArrayList<List<QuestionUiModel>>, private val outer: QuestionnaireViewModel.FetchQuestionsCollector) {
    /**
     * group.size counts the inner lists, so five groups of two give "1/5".
     */
    fun invokeSuspend() { outer.viewModel.indicatorText.invoke("1/" + group.size) }
}
