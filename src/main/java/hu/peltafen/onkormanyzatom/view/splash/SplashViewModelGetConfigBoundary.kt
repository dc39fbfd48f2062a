package hu.peltafen.onkormanyzatom.view.splash

import kotlinx.coroutines.CoroutineScope

class SplashViewModelGetConfigBoundary(private val config: SplashViewModelGetConfig, private val scope: CoroutineScope) {
    /**
     * Returns the boundary of the view model held by the config.
     */
    operator fun invoke() = config.viewModel.boundary
}
