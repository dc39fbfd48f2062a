/*
 * Pairs one Result with its loader, and invokeSuspend passes that Result straight to the loader's
 * listener.
 */
package hu.peltafen.onkormanyzatom.view.questionnaires

class ExecuteUserRequestLambda30(
    private val value: Result<Any?>,
    private val outer: QuestionnaireByIdLoader
) {
    fun invokeSuspend(): Unit {
        return this.outer.listener(this.value)
    }
}
