/*
 * Forwards the outcome to outer's listener as success(true) or success(false), dropping any
 * exception.
 */
package hu.peltafen.onkormanyzatom.view.questionnaire

suspend fun sendAnswersInvokeSuspendLambda3(
    result: Result<Boolean>,
    outer: SendAnswersBlock
) {
    outer.listener.invoke(Result.success(result.isSuccess))
}
