/*
 * Captures one Result<Questionnaire> and its loader as a suspend CoroutineScope function.
 */
package hu.peltafen.onkormanyzatom.view.questionnaires

import hu.peltafen.onkormanyzatom.data.model.Questionnaire
import kotlinx.coroutines.CoroutineScope

/**
 * A lekérés eredményét továbbítja a listenernek.
 */
internal class QuestionnaireByIdResultLambda1(
	private val result: Result<Questionnaire>,
	private val outer: QuestionnaireByIdLoader,
) : suspend (CoroutineScope) -> Unit {
	/**
	 * Passes the stored Result unchanged, whether it holds a success or a failure.
	 */
	override suspend fun invoke(scope: CoroutineScope) {
		outer.listener(result)
	}
}
