/*
 * Passes the stored item Result to the outer object's listener as a two-argument suspend block
 * with no suspension point, so each invoke completes in one step. The suppression lets the class
 * extend the standard library's internal SuspendLambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package hu.peltafen.onkormanyzatom.view.explorer

import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

internal class FetchCityCardLambda54(
    private val item: Result<Any?>,
    completion: Continuation<Any?>?,
    private val outer: FetchCityCardLambda
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // invoke resumes with Result.success(Unit), so this check never throws on that path.
        result.getOrThrow()
        outer.listener(item)
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        FetchCityCardLambda54(
            item,
            completion as Continuation<Any?>,
            outer
        )

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation<*>) as FetchCityCardLambda54).invokeSuspend(
            Result.success(Unit)
        )
}
