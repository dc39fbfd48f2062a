/*
 * Passes the stored Problem to outer's listener as Result.success. invoke uses create to get a
 * fresh copy tied to the given continuation, then runs its invokeSuspend once, which calls the
 * listener and returns Unit without suspending.
 */
package hu.peltafen.onkormanyzatom.view.problems

import hu.peltafen.onkormanyzatom.data.model.Problem
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

/** Hands the fetched problem to the listener as a successful result. */
internal class FetchProblemSuccess66(
  private val problem: Problem,
  completion: Continuation<Any?>?,
  private val outer: ProblemsViewModelFetchProblem1,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

  override fun invokeSuspend(result: Any?): Any? {
    val coroutinesSuspended = COROUTINE_SUSPENDED
    if (label != 0) throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
    throwOnFailure(result)
    outer.listener.invoke(Result.success(problem))
    return Unit
  }

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    return FetchProblemSuccess66(problem, completion as Continuation<Any?>, outer) as Continuation<Unit>
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    // Since Unit is passed as the resume value, throwOnFailure finds nothing to rethrow and the
    // listener is reached.
    return (create(p1, p2 as Continuation<*>) as FetchProblemSuccess66).invokeSuspend(Unit)
  }

  private var label = 0

  private fun throwOnFailure(value: Any?) {
    // Recognises a failure by its class name and throws the value read from its exception field,
    // so no success is delivered; null and any other value pass.
    if (value != null && value.javaClass.name == "kotlin.Result\$Failure") {
      throw value.javaClass.getField("exception").get(value) as Throwable
    }
  }
}
