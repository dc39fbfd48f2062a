package hu.peltafen.onkormanyzatom.view.questionnaires

import kotlinx.coroutines.CoroutineScope

internal class QuestionnaireByIdResultLambda11(
	private val result: Result<Questionnaire>,
	private val outer: QuestionnairesViewModelGetQuestionnaireById1,
) : suspend CoroutineScope.() -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		outer.listener(result)
	}
}
