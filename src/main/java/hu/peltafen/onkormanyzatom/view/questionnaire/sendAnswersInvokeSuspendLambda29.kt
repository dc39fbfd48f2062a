/*
 * Hands result.isSuccess to outer's listener, always wrapped in a successful Result.
 */
package hu.peltafen.onkormanyzatom.view.questionnaire

suspend fun sendAnswersInvokeSuspendLambda29(
    result: Result<Boolean>,
    outer: SendAnswersBlock
) {
    outer.listener.invoke(Result.success(result.isSuccess))
}
