package hu.peltafen.onkormanyzatom.util

import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.BearerAuthData

// Expects a successful result; a failed one throws.
fun saveRefreshedToken(tokenResult: Result<BearerAuthData?>) {
    // A failure throws NullPointerException here, not the stored exception.
    UserDBHelper.onTokenRefreshed(tokenResult.getOrNull()!!)
}
