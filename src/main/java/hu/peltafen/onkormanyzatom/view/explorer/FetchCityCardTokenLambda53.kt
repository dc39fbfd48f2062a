/*
 * Stores a refreshed bearer token through UserDBHelper when the captured token Result succeeded,
 * running as a two-argument suspend block with no suspension point, so one invoke finishes it. The
 * suppression lets the class extend the standard library's internal SuspendLambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package hu.peltafen.onkormanyzatom.view.explorer

import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.BearerAuthData
import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

internal class FetchCityCardTokenLambda53(
    private val tokenResult: Result<BearerAuthData>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // invoke resumes with Result.success(Unit), so this check never throws on that path.
        result.getOrThrow()
        // A failed tokenResult stores nothing, so
        // onTokenRefreshed only receives a value.
        tokenResult.getOrNull()?.let { UserDBHelper.onTokenRefreshed(it) }
        return Unit
    }

    /**
     * The value argument is unused; the new instance keeps tokenResult and takes only the fresh
     * completion.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        FetchCityCardTokenLambda53(
            tokenResult,
            completion as Continuation<Any?>
        )

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation<*>) as FetchCityCardTokenLambda53).invokeSuspend(
            Result.success(Unit)
        )
}
