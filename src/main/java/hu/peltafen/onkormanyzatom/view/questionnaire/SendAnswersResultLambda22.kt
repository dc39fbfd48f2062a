/*
 * Reports a finished request to the listener of outer from a coroutine. invoke asks create for a
 * fresh instance carrying the same response and outer, then runs that copy's invokeSuspend once
 * with Unit. The listener always gets a successful Result whose Boolean is response.isSuccess, so
 * a failed response reaches it as false rather than as its exception.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package hu.peltafen.onkormanyzatom.view.questionnaire

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// Tells the listener whether the request succeeded.
internal final class SendAnswersResultLambda22(private val response: Result<Any?>,
                                               completion: Continuation<Any?>?,
                                               private val outer: SendAnswersBlock) : SuspendLambda(
  2, completion), Function2<Any?, Any?, Any?> {

  var label: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    if (this.label != 0) {
      throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    // Rethrows any failure passed in by the resumer before the listener is called, so the listener
    // then never runs.
    result.getOrThrow()
    val isSuccess: Boolean = response.isSuccess
    this.outer.listener(Result.success(isSuccess))
    return Unit
  }

  public final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val s : SendAnswersResultLambda22 = SendAnswersResultLambda22(this.response, completion as Continuation<Any?>, this.outer)
    return s as Continuation<Unit>
  }

  public final override fun invoke(p1: Any?, p2: Any?): Any? {
    return (create(p1, p2 as Continuation<*>) as SendAnswersResultLambda22).invokeSuspend(Result.success(Unit))
  }
}
