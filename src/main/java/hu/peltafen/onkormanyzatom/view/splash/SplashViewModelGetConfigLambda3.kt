/*
 * Runs one suspending step: invokeSuspend calls getBoundary on the held SplashViewModel and
 * returns its result.
 */
package hu.peltafen.onkormanyzatom.view.splash

import kotlinx.coroutines.CoroutineScope

internal class SplashViewModelGetConfigLambda3(
    private val viewModel: SplashViewModel,
    private val scope: CoroutineScope
) {
    suspend fun invokeSuspend() = viewModel.getBoundary()
}
