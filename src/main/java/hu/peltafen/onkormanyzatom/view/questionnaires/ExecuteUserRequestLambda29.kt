/*
 * Stores one Result and its loader; invokeSuspend forwards that stored Result as-is to the
 * loader's listener.
 */
package hu.peltafen.onkormanyzatom.view.questionnaires

class ExecuteUserRequestLambda29(
    private val value: Result<Any?>,
    private val outer: QuestionnaireByIdLoader
) {
    fun invokeSuspend(): Unit {
        return this.outer.listener(this.value)
    }
}
