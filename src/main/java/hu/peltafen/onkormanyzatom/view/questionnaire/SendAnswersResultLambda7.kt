package hu.peltafen.onkormanyzatom.view.questionnaire

// Tells the listener whether the request succeeded.
internal class SendAnswersResultLambda7(private val result: Result<Any?>, private val owner: SendAnswersBlock) {
    fun invoke() {
        // A failed request is still delivered as success, carrying false.
        owner.listener(Result.success(result.isSuccess))
    }
}
