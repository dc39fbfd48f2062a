/*
 * Passes the listener success(isSuccess), so a failed result arrives as success(false).
 */
package hu.peltafen.onkormanyzatom.view.questionnaire

private suspend fun Result<Boolean>.sendAnswersResult(listener: (Result<Boolean>) -> Unit) {
    listener.invoke(Result.success(isSuccess))
}
