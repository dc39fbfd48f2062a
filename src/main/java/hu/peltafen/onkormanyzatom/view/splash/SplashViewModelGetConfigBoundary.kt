package hu.peltafen.onkormanyzatom.view.splash

import kotlinx.coroutines.CoroutineScope

class SplashViewModelGetConfigBoundary(private val viewModel: SplashViewModel, private val scope: CoroutineScope) {
    /**
     * Returns the boundary the view model fetches.
     */
    operator fun invoke() = viewModel.getBoundary()
}
