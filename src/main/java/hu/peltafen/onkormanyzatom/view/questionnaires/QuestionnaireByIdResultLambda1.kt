package hu.peltafen.onkormanyzatom.view.questionnaires

import kotlinx.coroutines.CoroutineScope

/**
 * A lekérés eredményét továbbítja a listenernek.
 */
internal class QuestionnaireByIdResultLambda1(
	private val result: Result<Questionnaire>,
	private val outer: QuestionnairesViewModelGetQuestionnaireById1,
) : suspend CoroutineScope.() -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		outer.listener(result)
	}
}
