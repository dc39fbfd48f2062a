/*
 * Keeps a Result alongside a QuestionnaireByIdLoader; calling invokeSuspend delivers the Result to
 * that loader's listener unchanged.
 */
package hu.peltafen.onkormanyzatom.view.questionnaires

class ExecuteUserRequestLambda3(
    private val value: Result<Any?>,
    private val outer: QuestionnaireByIdLoader
) {
    fun invokeSuspend(): Unit {
        return this.outer.listener(this.value)
    }
}
