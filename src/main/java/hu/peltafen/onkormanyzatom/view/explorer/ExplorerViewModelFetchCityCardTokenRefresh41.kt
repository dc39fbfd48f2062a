package hu.peltafen.onkormanyzatom.view.explorer

import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.BearerAuthData
import kotlin.Result

/**
 * Stores the refreshed token; a failed result throws a NullPointerException.
 */
class ExplorerViewModelFetchCityCardTokenRefresh41(private val tokenResult: Result<BearerAuthData>) {
    /**
     * getOrNull discards the failure's exception, so the thrown NullPointerException carries no
     * cause.
     */
    fun dispatch() { UserDBHelper.onTokenRefreshed(tokenResult.getOrNull()!!) }
}
