/*
 * Reports a successful configuration load: invokeSuspend wraps the held ConfigData in
 * Result.success and passes it to the listener, returning Unit.
 */
package hu.peltafen.onkormanyzatom.view.splash

import hu.peltafen.onkormanyzatom.data.model.ConfigData
import kotlinx.coroutines.CoroutineScope

internal class SplashViewModelGetConfigLambda18(
    private val config: ConfigData,
    private val listener: (Result<ConfigData>) -> Unit,
    private val scope: CoroutineScope
) {
    suspend fun invokeSuspend() = listener(Result.success(config))
}
