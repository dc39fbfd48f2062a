/*
 * Reports a failed configuration load: invokeSuspend wraps the held Throwable in Result.failure
 * and passes it to the listener, the same callback that receives successes.
 */
package hu.peltafen.onkormanyzatom.view.splash

import hu.peltafen.onkormanyzatom.data.model.ConfigData
import kotlinx.coroutines.CoroutineScope

internal class SplashViewModelGetConfigLambda2(
    private val error: Throwable,
    private val listener: (Result<ConfigData>) -> Unit,
    private val scope: CoroutineScope
) {
    suspend fun invokeSuspend() = listener(Result.failure(error))
}
