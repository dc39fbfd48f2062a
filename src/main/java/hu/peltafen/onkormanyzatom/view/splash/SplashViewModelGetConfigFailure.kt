package hu.peltafen.onkormanyzatom.view.splash

import kotlinx.coroutines.CoroutineScope

class SplashViewModelGetConfigFailure(
        private val exception: Throwable,
        private val config: SplashViewModelGetConfig,
        private val scope: CoroutineScope
) {
    /**
     * Hands the stored exception to the config's listener as a failed Result.
     */
    operator fun invoke() {
        config.listener(Result.failure(exception))
    }
}
