/*
 * Hands the captured item Result to the outer object's listener as a two-argument suspend block
 * that never suspends, so a single invoke runs it to the end. The suppression lets the class
 * extend the standard library's internal SuspendLambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package hu.peltafen.onkormanyzatom.view.explorer

import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

internal class FetchCityCardLambda55(
    private val item: Result<Any?>,
    completion: Continuation<Any?>?,
    private val outer: FetchCityCardLambda
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        outer.listener(item)
        return Unit
    }

    /**
     * The value argument is ignored; the copy keeps item and outer and only takes the new
     * completion.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        FetchCityCardLambda55(
            item,
            completion as Continuation<Any?>,
            outer
        )

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation<*>) as FetchCityCardLambda55).invokeSuspend(
            Result.success(Unit)
        )
}
