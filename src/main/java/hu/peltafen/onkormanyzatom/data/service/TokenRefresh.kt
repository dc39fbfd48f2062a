package hu.peltafen.onkormanyzatom.data.service

import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.BearerAuthData
import hu.peltafen.onkormanyzatom.util.getDeviceId
import hu.peltafen.onkormanyzatom.util.onUI
import hu.peltafen.onkormanyzatom.util.saveRefreshedToken
import retrofit2.HttpException

/**
 * Trades the stored refresh token for a new token pair and saves it, for MigzRpc, which runs
 * outside a ViewModel (the util request helpers do the same for view models).
 */
internal suspend fun refreshTokens(): Result<BearerAuthData?> {
    val call = Executor.authService.refreshToken(
        RefreshTokenParams(getDeviceId(), UserDBHelper.refreshToken ?: "")
    )
    val result = runCatching { call.execute() }.fold(
        { if (it.isSuccessful) Result.success(it.body()) else Result.failure(HttpException(it)) },
        { Result.failure<BearerAuthData?>(it) }
    )
    if (result.isSuccess) onUI { saveRefreshedToken(result) }
    return result
}
