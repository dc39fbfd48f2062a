/*
 * Carries a Result<Questionnaire> to a loader's listener through a suspend function that takes a
 * CoroutineScope.
 */
package hu.peltafen.onkormanyzatom.view.questionnaires

import hu.peltafen.onkormanyzatom.data.model.Questionnaire
import kotlinx.coroutines.CoroutineScope

internal class QuestionnaireByIdResultLambda15(
	private val result: Result<Questionnaire>,
	private val outer: QuestionnaireByIdLoader,
) : suspend (CoroutineScope) -> Unit {
	/**
	 * Nothing is unwrapped here, so a failed Result arrives at the listener still failed.
	 */
	override suspend fun invoke(scope: CoroutineScope) {
		outer.listener(result)
	}
}
