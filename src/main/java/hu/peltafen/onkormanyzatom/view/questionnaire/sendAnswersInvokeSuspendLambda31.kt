/*
 * Passes the outcome on as a Boolean success, so the listener never receives a failure.
 */
package hu.peltafen.onkormanyzatom.view.questionnaire

suspend fun sendAnswersInvokeSuspendLambda31(
    result: Result<Boolean>,
    outer: SendAnswersBlock
) {
    outer.listener.invoke(Result.success(result.isSuccess))
}
