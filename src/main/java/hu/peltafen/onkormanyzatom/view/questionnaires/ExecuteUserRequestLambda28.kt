/*
 * Holds a Result with its QuestionnaireByIdLoader and, when invokeSuspend runs, hands that Result
 * unchanged to the loader's listener.
 */
package hu.peltafen.onkormanyzatom.view.questionnaires

class ExecuteUserRequestLambda28(
    private val value: Result<Any?>,
    private val outer: QuestionnaireByIdLoader
) {
    fun invokeSuspend(): Unit {
        return this.outer.listener(this.value)
    }
}
