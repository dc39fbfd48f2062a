package hu.peltafen.onkormanyzatom.view.questionnaire

import kotlinx.coroutines.CoroutineScope

// Reports to the listener whether the request result was a success.
internal fun reportAnswersSent(
    it: Result<Any?>,
    listener: (Result<Boolean>) -> Unit
): suspend CoroutineScope.() -> Unit = {
    listener(Result.success(it.isSuccess))
}
