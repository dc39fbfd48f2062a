package hu.peltafen.onkormanyzatom.view.questionnaires

/**
 * Passes the result of the questionnaire request to the listener.
 */
internal class ExecuteUserRequestLambda9(
    private val value: Result<Any?>,
    private val listener: (Result<Any?>) -> Unit
) {

    fun invokeSuspend() {
        // Delivers the stored result unchanged, whether success or failure.
        listener(value)
    }

}
