package hu.peltafen.onkormanyzatom.view.questionnaire

import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.util.executeUserRequest

class SendAnswersBlock(private val model: QuestionnaireViewModel, private val submit: ArrayList<Any>, val listener: (Result<Any?>) -> Unit) {
    // executeUserRequest runs the call and hands every result to the listener on the UI thread.
    // On error code 20006 or 401 it refreshes the token and runs the call once more.
    suspend fun run() {
        val service = Executor.questionnaireService
        // The questionnaire id is read each time run() is called, not when the block is created.
        val call = service.submitQuestionnaire(model.questionnaire.id, submit)
        // The listener gets the result as-is; this block does no error handling of its own.
        model.executeUserRequest(call) { listener(it) }
    }
}
