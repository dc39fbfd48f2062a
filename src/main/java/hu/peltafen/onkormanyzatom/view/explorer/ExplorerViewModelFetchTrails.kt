/*
 * Fetches education trail data for a QR code and reports the outcome to a listener through onUI.
 * The request runs on the calling coroutine, and a successful response's body is passed straight
 * through. Any failure goes to the nested handler. For service codes 20006 or 401, the handler
 * refreshes the bearer token, saves the new auth data and replays a clone of the original call
 * once. Every path ends in a single listener call.
 */
package hu.peltafen.onkormanyzatom.view.explorer

import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.BearerAuthData
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.RefreshTokenParams
import hu.peltafen.onkormanyzatom.data.service.ServiceError
import hu.peltafen.onkormanyzatom.util.onUI
import hu.peltafen.onkormanyzatom.util.getError
import hu.peltafen.onkormanyzatom.util.deviceId
import retrofit2.Call
import retrofit2.HttpException

internal suspend fun ExplorerViewModel.fetchTrails(
        qr: String,
        listener: (result: Result<Any?>) -> Unit
) {
    // The call is built once: it is executed below and cloned for the retry, because a Retrofit
    // Call can be executed only once.
    val call = Executor.adventuresService.getEducationTrail(qr)

    // Reports a failed result; on these service error codes the token is refreshed and the request sent once more
    suspend fun handleResult(result: Result<Any?>) {
        // Only HttpException failures are parsed into a ServiceError; other exceptions give null
        // and reach the listener unchanged.
        val error: ServiceError? = (result.exceptionOrNull() as? HttpException)?.getError()
        if (error == null) {
            onUI {
                listener(result)
            }
            return
        }
        // Other service codes, such as 404, are reported as the parsed ServiceError instead of the
        // raw HttpException.
        if (error.code != 20006 && error.code != 401) {
            onUI {
                listener(Result.failure(error))
            }
            return
        }
        val refreshTokenCall: Call<BearerAuthData> =
                Executor.authService.refreshToken(
                        RefreshTokenParams(
                                deviceId,
                                UserDBHelper.getRefreshToken() ?: ""
                        )
                )

        // Both thrown exceptions and non-2xx responses become a failed Result here.
        val refreshResult: Result<BearerAuthData?> = runCatching {
            refreshTokenCall.execute()
        }.fold(
                onSuccess = { refreshTokenResponse ->
                    if (refreshTokenResponse.isSuccessful) {
                        Result.success(refreshTokenResponse.body())
                    } else {
                        Result.failure<BearerAuthData?>(HttpException(refreshTokenResponse))
                    }
                },
                onFailure = { Result.failure<BearerAuthData?>(it) }
        )
        if (refreshResult.isSuccess) {
            onUI {
                UserDBHelper.saveAuthData(refreshResult.getOrNull())
            }
        }
        // A failed refresh reports the original service error, not the refresh failure.
        if (refreshResult.isFailure) {
            onUI {
                listener(Result.failure(error))
            }
            return
        }

        runCatching {
            // A second 401 on this retry is reported as an HttpException with no further refresh.
            call.clone().execute()
        }.onSuccess { response ->
            if (response.isSuccessful) {
                onUI {
                    return@onUI listener.invoke(Result.success(response.body()))
                }
            } else {
                onUI {
                    return@onUI listener.invoke(Result.failure(HttpException(response)))
                }
            }
        }.onFailure { t ->
            onUI {
                listener(Result.failure(t))
            }
        }
    }

    runCatching {
        call.execute()
    }.onSuccess { response ->
        if (response.isSuccessful) {
            onUI {
                return@onUI listener.invoke(Result.success(response.body()))
            }
        } else {
            handleResult(Result.failure(HttpException(response)))
        }
    }.onFailure { t ->
        handleResult(Result.failure(t))
    }
}
