// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package hu.peltafen.onkormanyzatom.view.questionnaires

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

// Hands the captured response to the listener of the enclosing request.
internal class ExecuteUserRequestLambda24(
  private val response: Result<Any?>,
  completion: Continuation<Any?>?,
  private val parent: QuestionnaireByIdLoader
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
  private var label = 0

  /**
   * Creates a fresh copy tied to the continuation p2 through create, then runs its body at once
   * with a successful Unit.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as
      Continuation<*>) as ExecuteUserRequestLambda24).invokeSuspend(Result.success(Unit))

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    when (this.label) {
      0 -> {
        // A failed resume value rethrows its exception here, and the listener is not reached.
        result.getOrThrow()
        // The captured Result is passed unchanged, so the listener sees both successes and
        // failures.
        this@ExecuteUserRequestLambda24.parent.listener(this.response)
        return Unit
      }
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
  }

  /**
   * Copies response and parent into a new instance bound to completion, with label 0; the value
   * argument is not read.
   */
  public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val lambda = ExecuteUserRequestLambda24(this.response, completion as Continuation<Any?>, this.parent)
    return lambda as Continuation<Unit>
  }
}
