/*
 * Runs view-model network requests synchronously and turns their outcomes into Kotlin Result
 * values handed to a callback. Each request blocks its calling thread, both on Retrofit's
 * execute() and on the blocking Firebase installation-id lookup. The service getters only read the
 * shared instances held by Executor. A token refresh sends the device id with the refresh token
 * stored in UserDBHelper, and a successful answer is stored through onUI. executeUserRequest adds
 * one refresh-and-retry round when the server reports code 20006 or 401, while executeRpcRequest
 * unwraps the RpcResponse envelope into its result or an RpcException.
 */
package hu.peltafen.onkormanyzatom.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import com.google.android.gms.tasks.Tasks
import hu.peltafen.onkormanyzatom.data.push.FirebaseInstallations

import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.BearerAuthData
import hu.peltafen.onkormanyzatom.data.service.ApiService
import hu.peltafen.onkormanyzatom.data.service.AuthService
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.NotificationService
import hu.peltafen.onkormanyzatom.data.service.RefreshTokenParams
import hu.peltafen.onkormanyzatom.data.service.RpcException
import hu.peltafen.onkormanyzatom.data.service.RpcResponse
import hu.peltafen.onkormanyzatom.data.service.UserService

import retrofit2.Call
import retrofit2.HttpException

// Blocks the calling thread until Firebase returns the installation id.
fun getDeviceId() = Tasks.await(FirebaseInstallations.getInstance().id)

/**
 * The blocking id lookup runs inside onDefault, and the callback is invoked only from within onUI,
 * so the caller gets the id there rather than on the lookup's thread.
 */
fun ViewModel.deviceId(result: (String) -> Unit) = onDefault {
  val deviceId = getDeviceId()
  onUI { result(deviceId) }
}

fun LifecycleOwner.deviceId(result: (String) -> Unit) = onDefault {
  val deviceId = getDeviceId()
  onUI { result(deviceId) }
}

/**
 * Each read returns Executor's current instance; nothing is cached on the view model.
 */
val ViewModel.authService: AuthService get() = Executor.authService

val ViewModel.userService: UserService get() = Executor.userService

val ViewModel.apiService: ApiService get() = Executor.apiService

val ViewModel.notificationService: NotificationService get() = Executor.notificationService

/**
 * An alias: content requests go through the very same ApiService as apiService.
 */
val ViewModel.contentService: ApiService get() = apiService

/**
 * A thrown error (network, I/O or conversion) becomes a failure, a non-2xx response becomes a
 * failure wrapping HttpException, and a 2xx response is a success whose body may be null, e.g. for
 * a 204 reply.
 */
fun <T> ViewModel.executeRequest(call: Call<T>, result: (Result<T?>) -> Unit) {
  runCatching { call.execute() }
    .onFailure { result(Result.failure(it)) }
    .onSuccess {
      if (it.isSuccessful) result(Result.success(it.body()))
      else result(Result.failure(HttpException(it)))
    }
}

/**
 * Hands the callback exactly one Result on every path, and because the function is inline, that
 * callback runs before refreshToken returns; the non-callback overload depends on this.
 */
suspend inline fun ViewModel.refreshToken(result: (Result<BearerAuthData?>) -> Unit) {

  val deviceId = getDeviceId()
  val refreshToken = UserDBHelper.refreshToken
  // A missing stored refresh token is sent as an empty string rather than skipping the request.
  val requestJsonData = RefreshTokenParams(deviceId, refreshToken ?: "")
  val call = Executor.authService.refreshToken(requestJsonData)

  runCatching { call.execute() }
    .onFailure {
      Result.failure<BearerAuthData>(it).onSuccess { auth -> onUI { UserDBHelper.saveBearerAuthData(auth) } }.also(result)
    }
    .onSuccess {
      // For a 2xx refresh the new auth data is written to UserDBHelper inside onUI, separately
      // from the callback, which receives the result at once.
      if (it.isSuccessful) Result.success(it.body()).onSuccess { auth -> onUI { UserDBHelper.saveBearerAuthData(auth) } }.also(result)
      else Result.failure<BearerAuthData>(HttpException(it)).onSuccess { auth -> onUI { UserDBHelper.saveBearerAuthData(auth) } }.also(result)
    }
}

/**
 * The same refresh, returning its result instead of passing it on.
 */
suspend fun ViewModel.refreshToken(): Result<BearerAuthData?> {
  var refreshResult: Result<BearerAuthData?>? = null
  refreshToken { refreshResult = it }
  // The non-null assertion holds because every branch of the callback overload assigns
  // refreshResult before that call returns.
  return refreshResult!!
}

// Runs the call and reports the body. On an authorisation error (20006 or 401) the token is
// refreshed first and the call is run once more; if the refresh fails, the service error is reported.
private suspend inline fun <T> executeUserRequest(
    owner: ViewModel?, request: Call<T>,
    callback: (Result<T?>) -> Unit
) {
    // The first attempt; a thrown error counts as an auth problem only if it is an HttpException
    // whose decoded error carries code 20006 or 401.
    request.runCatching { execute() }.onFailure { first ->
        (first as? HttpException)?.getError()?.run {
            takeIf {
                it.code == 20006
                        || it.code == 401
            }?.also { error ->
                Executor.authService.refreshToken(
                    RefreshTokenParams(
                        deviceId = getDeviceId(),
                        refreshToken = UserDBHelper.refreshToken ?: ""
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
                        onUI {
                            saveRefreshedToken(
                                second
                            )
                        }
                    }
                    if (second.isFailure) {
                        // When the refresh fails, the caller sees the original authorisation
                        // error, not the refresh error.
                        callback(Result.failure(error))
                    } else {
                        // A Retrofit Call can be executed only once, so the retry runs on a clone
                        // carrying the same request.
                        request.clone().runCatching { execute() }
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
            !it1.isSuccessful
        }?.run {
            // Same refresh logic for the usual case where execute() returns a non-2xx response
            // instead of throwing.
            val exception = HttpException(it1)

            val error = exception.getError() ?: run {
                callback(Result.failure(exception))
                // This return leaves executeUserRequest itself, which works because both the
                // function and the run block are inline.
                return
            }

            // Example: a non-2xx response whose decoded error has code 500 stops here and reports
            // that error; only codes 20006 and 401 go on to the refresh.
            takeIf {
                error.code == 20006
                        || error.code == 401
            } ?: run {
                callback(Result.failure(error))
                return
            }

            Executor.authService.refreshToken(
                RefreshTokenParams(
                    deviceId = getDeviceId(),
                    refreshToken = UserDBHelper.refreshToken ?: ""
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
                    // Only a successful refresh is handed to saveRefreshedToken, through onUI.
                    onUI {
                        saveRefreshedToken(
                            second
                        )
                    }
                }
                if (second.isFailure) {
                    // As in the exception path, a failed refresh reports the original error.
                    callback(Result.failure(error))
                } else {
                    // At most one retry is made; if the cloned call fails again, even with 401,
                    // that failure goes straight to the callback.
                    request.clone().runCatching { execute() }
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
    // Success is checked on two levels: the HTTP status first, then the isSuccessful flag inside
    // the RpcResponse body.
    call.runCatching {
        execute()
    }.onFailure { throwable ->
        result.invoke(Result.failure(throwable))
    }.onSuccess { response ->
        response.takeIf {
            it.isSuccessful
        }?.also {
            response.takeIf {
                it.body()!!.isSuccessful
            }?.also {
                // A successful envelope yields its result field as the value.
                result(Result.success(it.body()!!.result!!))
            } ?: run {
                // An envelope marked unsuccessful becomes an RpcException built from the whole
                // body.
                result(Result.failure(RpcException(response.body()!!)))
            }
        } ?: run {
            // A non-2xx status is reported as HttpException before the body is looked at.
            result(Result.failure(HttpException(response)))
        }
    }
}
