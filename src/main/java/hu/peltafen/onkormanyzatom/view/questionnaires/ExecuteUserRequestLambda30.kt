package hu.peltafen.onkormanyzatom.view.questionnaires

class ExecuteUserRequestLambda30(
    private val value: Result<Any?>,
    private val outer: QuestionnairesViewModelGetQuestionnaireById1
) {
    /**
     * Forwards the held Result as is; checking success or failure is left to the listener.
     */
    fun invokeSuspend(): Unit {
        return this.outer.listener(this.value)
    }
}
