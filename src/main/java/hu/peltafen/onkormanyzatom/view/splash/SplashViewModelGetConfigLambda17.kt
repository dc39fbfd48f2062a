/*
 * Runs one suspending step: invokeSuspend calls getModuleBadges on the held SplashViewModel and
 * returns its result.
 */
package hu.peltafen.onkormanyzatom.view.splash

import kotlinx.coroutines.CoroutineScope

internal class SplashViewModelGetConfigLambda17(
    private val viewModel: SplashViewModel,
    private val scope: CoroutineScope
) {
    suspend fun invokeSuspend() = viewModel.getModuleBadges()
}
