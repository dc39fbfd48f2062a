/*
 * Hands the bearer data of a successful token refresh to UserDBHelper.onTokenRefreshed.
 */
package hu.peltafen.onkormanyzatom.view.events

import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.BearerAuthData

private fun fetchMyEventsTokenRefresh7(tokenResult: Result<BearerAuthData>) {
    // Token refreshed, store the new token
    val newTokenData = tokenResult.getOrNull()!!
    UserDBHelper.onTokenRefreshed(newTokenData)
}
