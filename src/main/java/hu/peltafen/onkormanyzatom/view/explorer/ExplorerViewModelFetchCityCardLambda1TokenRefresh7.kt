package hu.peltafen.onkormanyzatom.view.explorer

import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.BearerAuthData

/**
 * Holding the result defers storing the refreshed token until invoke, not construction time.
 */
class ExplorerViewModelFetchCityCardLambda1TokenRefresh7(
    private val tokenResult: Result<BearerAuthData>,
) {
    operator fun invoke() {
        // A failed refresh has no token and ends in a NullPointerException.
        UserDBHelper.onTokenRefreshed(tokenResult.getOrNull()!!)
    }
}
