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

internal class FetchCityCardLambda56(
    private val item: Result<Any?>,
    completion: Continuation<Any?>?,
    private val outer: FetchCityCardLambda
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        // item goes over as the whole Result, so a failed item reaches the listener without being
        // thrown here.
        outer.listener(item)
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        FetchCityCardLambda56(
            item,
            completion as Continuation<Any?>,
            outer
        )

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation<*>) as FetchCityCardLambda56).invokeSuspend(
            Result.success(Unit)
        )
}
