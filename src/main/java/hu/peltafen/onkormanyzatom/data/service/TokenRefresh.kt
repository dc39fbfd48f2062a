package hu.peltafen.onkormanyzatom.data.service

import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.BearerAuthData
import hu.peltafen.onkormanyzatom.util.getDeviceId
import hu.peltafen.onkormanyzatom.util.getError
import hu.peltafen.onkormanyzatom.util.onUI
import hu.peltafen.onkormanyzatom.util.saveRefreshedToken
import retrofit2.Call
import retrofit2.HttpException

/**
 * Trades the stored refresh token for a new token pair and saves it, for the services that run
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

/**
 * Runs a REST call; on an expired token (20006 or 401) refreshes it and runs a copy of the call
 * once more. A failed refresh gives the original service error.
 */
internal suspend fun <T> executeWithRefresh(call: Call<T>): Result<T?> {
    fun run(c: Call<T>): Result<T?> = runCatching { c.execute() }.fold(
        { if (it.isSuccessful) Result.success(it.body()) else Result.failure(HttpException(it)) },
        { Result.failure(it) }
    )

    val result = run(call)
    val error = (result.exceptionOrNull() as? HttpException)?.getError() ?: return result
    if (error.code != 20006 && error.code != 401) return Result.failure(error)
    if (refreshTokens().isFailure) return Result.failure(error)
    return run(call.clone())
}
