package hu.peltafen.onkormanyzatom.util

import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.BearerAuthData
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.RefreshTokenParams
import hu.peltafen.onkormanyzatom.data.service.RpcException
import hu.peltafen.onkormanyzatom.data.service.RpcResponse
import retrofit2.Call
import retrofit2.HttpException

// Runs the call and reports the body. On an authorisation error (20006 or 401) the token is
// refreshed first and the call is run once more; if the refresh fails, the service error is reported.
private suspend inline fun <T> executeUserRequest(
    owner: ViewModel?, request: Call<T>,
    callback: (Result<T?>) -> Unit
) {
    request.runCatching { execute() }.onFailure { first ->
        (first as? HttpException)?.error?.run {
            // A thrown HttpException with code 20006 or 401 takes the same refresh-and-retry path
            // as a non-2xx response.
            takeIf {
                it.code == 20006
                        || it.code == 401
            }?.also { error ->
                Executor.authService.refreshToken(
                    RefreshTokenParams(
                        deviceId = getDeviceId(),
                        refreshToken = UserDBHelper.getRefreshToken() ?: ""
                    )
                ).runCatching { execute() }.fold(
                    onSuccess = { refreshed ->
                        if (!refreshed.isSuccessful) {
                            // A non-2xx refresh response counts as a failed refresh.
                            Result.failure<BearerAuthData?>(HttpException(refreshed))
                        } else {
                            Result.success<BearerAuthData?>(refreshed.body())
                        }
                    },
                    onFailure = { Result.failure<BearerAuthData?>(it) }
                ).let { second ->
                    second.onSuccess {
                        onUI {
                            refreshTokenBlock(
                                second
                            )
                        }
                    }
                    if (second.isFailure) {
                        callback(Result.failure(error))
                    } else {
                        request.runCatching { execute() }
                            .onFailure { third ->
                                callback(Result.failure(third))
                            }.onSuccess { fourth ->
                                if (!fourth.isSuccessful) {
                                    callback(Result.failure(HttpException(fourth)))
                                } else {
                                    callback(Result.success(fourth.body()))
                                }
                            }
                    }
                }
            } ?: callback(Result.failure(this))
        } ?: callback(Result.failure(first))
    }.onSuccess { it1 ->
        it1.takeIf {
            // Only a non-2xx response can trigger a refresh; a 2xx response reports its body,
            // which may be null.
            !it1.isSuccessful
        }?.run {
            val exception = HttpException(it1)

            val error = exception.error ?: run {
                callback(Result.failure(exception))
                // A non-local return from the inline function, so the callback is invoked only
                // once.
                return
            }

            takeIf {
                error.code == 20006
                        || error.code == 401
            } ?: run {
                callback(Result.failure(error))
                // Any other error code is reported as the parsed error and no refresh is tried.
                return
            }

            // If no refresh token is stored, an empty one is sent and the refresh is left to fail
            // on the server.
            Executor.authService.refreshToken(
                RefreshTokenParams(
                    deviceId = getDeviceId(),
                    refreshToken = UserDBHelper.getRefreshToken() ?: ""
                )
            ).runCatching { execute() }.fold(
                onSuccess = { refreshed ->
                    if (!refreshed.isSuccessful) {
                        Result.failure<BearerAuthData?>(HttpException(refreshed))
                    } else {
                        Result.success<BearerAuthData?>(refreshed.body())
                    }
                },
                onFailure = { Result.failure<BearerAuthData?>(it) }
            ).let { second ->
                second.onSuccess {
                    // Only a successful refresh is handed to refreshTokenBlock, through onUI.
                    onUI {
                        refreshTokenBlock(
                            second
                        )
                    }
                }
                // A failed refresh reports the original authorisation error, not the refresh
                // error.
                if (second.isFailure) {
                    callback(Result.failure(error))
                } else {
                    // The request is retried only once; a second authorisation error is reported
                    // as it is.
                    request.runCatching { execute() }
                        .onFailure { third ->
                            callback(Result.failure(third))
                        }.onSuccess { fourth ->
                            if (!fourth.isSuccessful) {
                                callback(Result.failure(HttpException(fourth)))
                            } else {
                                callback(Result.success(fourth.body()))
                            }
                        }
                }
            }
        } ?: callback(Result.success(it1.body()))
    }
}

// Runs an RPC call and reports its result, or the HTTP or RPC error.
fun <T> ViewModel.executeRpcRequest(
    call: Call<RpcResponse<T>>, result: (Result<T>) -> Unit
) {
    // execute() runs synchronously, so this blocks the calling thread.
    call.runCatching {
        execute()
    }.onFailure { throwable ->
        result.invoke(Result.failure(throwable))
    }.onSuccess { response ->
        response.takeIf {
            it.isSuccessful
        }?.also {
            response.takeIf {
                // The HTTP status and the RPC body's isSuccessful are separate checks; a 2xx
                // response must carry a body.
                it.body()!!.isSuccessful
            }?.also {
                // A successful RPC body must hold a non-null result, or this throws.
                result(Result.success(it.body()!!.result!!))
            } ?: run {
                result(Result.failure(RpcException(response.body()!!)))
            }
        } ?: run {
            result(Result.failure(HttpException(response)))
        }
    }
}
