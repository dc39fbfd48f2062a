package hu.peltafen.onkormanyzatom.view.splash

import hu.peltafen.onkormanyzatom.data.model.ConfigData
import kotlinx.coroutines.CoroutineScope

class SplashViewModelGetConfigFailure(
        private val exception: Throwable,
        private val listener: (Result<ConfigData>) -> Unit,
        private val scope: CoroutineScope
) {
    /**
     * Hands the stored exception to the listener as a failed Result.
     */
    operator fun invoke() {
        listener(Result.failure(exception))
    }
}
