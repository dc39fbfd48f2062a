package hu.peltafen.onkormanyzatom.view.explorer

import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.BearerAuthData

/**
 * Stores a refreshed token. Throws if the refresh failed or yielded no token.
 */
internal fun applyRefreshedTokenCopy(tokenResult: Result<BearerAuthData?>) {
    // A failure surfaces as NullPointerException, losing its original exception; nothing is
    // stored.
    UserDBHelper.onTokenRefreshed(tokenResult.getOrNull()!!)
}
