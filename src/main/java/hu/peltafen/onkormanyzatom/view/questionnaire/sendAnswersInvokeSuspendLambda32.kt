package hu.peltafen.onkormanyzatom.view.questionnaire

suspend fun sendAnswersInvokeSuspendLambda32(
    result: Result<Boolean>,
    outer: QuestionnaireViewModelSendAnswers3
) {
    // The listener never sees a failure; errors become success(false).
    outer.listener.invoke(Result.success(result.isSuccess))
}
