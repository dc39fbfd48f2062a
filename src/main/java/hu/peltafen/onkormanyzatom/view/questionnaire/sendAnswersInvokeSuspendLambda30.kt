/*
 * Reports result.isSuccess to the outer listener; a failure becomes success(false) there.
 */
package hu.peltafen.onkormanyzatom.view.questionnaire

suspend fun sendAnswersInvokeSuspendLambda30(
    result: Result<Boolean>,
    outer: SendAnswersBlock
) {
    outer.listener.invoke(Result.success(result.isSuccess))
}
