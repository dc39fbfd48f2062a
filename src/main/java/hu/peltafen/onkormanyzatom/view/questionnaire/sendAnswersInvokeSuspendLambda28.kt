/*
 * Tells the outer block's listener whether result succeeded; failures arrive as success(false).
 */
package hu.peltafen.onkormanyzatom.view.questionnaire

suspend fun sendAnswersInvokeSuspendLambda28(
    result: Result<Boolean>,
    outer: SendAnswersBlock
) {
    outer.listener.invoke(Result.success(result.isSuccess))
}
