/*
 * Reports a finished request's outcome as a two-argument suspend block. invoke builds a fresh copy
 * through create and runs it once with a Unit resume value. The body then calls outer's listener
 * and finishes without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package hu.peltafen.onkormanyzatom.view.questionnaire

import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

internal class SendAnswersResult40(
    private val answered: Result<*>,
    completion: Continuation<Any?>?,
    private val outer: SendAnswersBlock
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var label = 0

    // Tells the listener whether the request succeeded
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Only label 0 is handled because the body has no suspension point. Nothing in this class
        // ever changes label after construction.
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        result.getOrThrow()
        outer.listener.invoke(Result.success(answered.isSuccess))
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SendAnswersResult40(answered, completion as Continuation<Any?>, outer) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as SendAnswersResult40).invokeSuspend(Result.success(Unit))
    }
}
