/*
 * Passes one stored Result, whether success or failure, to the owner's listener when invoked from
 * a coroutine.
 */
package hu.peltafen.onkormanyzatom.view.explorer

import kotlinx.coroutines.CoroutineScope

internal class FetchTrailsListenerCall8(
    private val item: Result<Any?>,
    private val owner: FetchCityCardLambda,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.listener.invoke(item)
    }
}
