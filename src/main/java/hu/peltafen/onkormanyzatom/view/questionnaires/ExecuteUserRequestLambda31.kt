/*
 * Captures a Result plus a QuestionnaireByIdLoader; invokeSuspend sends the captured Result
 * unaltered to the loader's listener.
 */
package hu.peltafen.onkormanyzatom.view.questionnaires

class ExecuteUserRequestLambda31(
    private val value: Result<Any?>,
    private val outer: QuestionnaireByIdLoader
) {
    fun invokeSuspend(): Unit {
        return this.outer.listener(this.value)
    }
}
