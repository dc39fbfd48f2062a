/*
 * Passes the token from tokenResult to UserDBHelper.onTokenRefreshed when invoked.
 */
package hu.peltafen.onkormanyzatom.view.explorer

import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.BearerAuthData

class ExplorerViewModelFetchCityCardLambda33(
    private val tokenResult: Result<BearerAuthData>,
) {
    operator fun invoke(
    ) {
        // A failed tokenResult gives null here, so the !! throws NullPointerException.
        UserDBHelper.onTokenRefreshed(tokenResult.getOrNull()!!)
    }
}
