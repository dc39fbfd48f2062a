package hu.peltafen.onkormanyzatom.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import com.google.android.gms.tasks.Tasks
import com.google.firebase.installations.FirebaseInstallations

import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.BearerAuthData
import hu.peltafen.onkormanyzatom.data.service.ApiService
import hu.peltafen.onkormanyzatom.data.service.AuthService
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.NotificationService
import hu.peltafen.onkormanyzatom.data.service.RefreshTokenParams
import hu.peltafen.onkormanyzatom.data.service.UserService

import retrofit2.Call
import retrofit2.HttpException

// Blocks the calling thread until Firebase returns the installation id.
fun getDeviceId() = Tasks.await(FirebaseInstallations.getInstance().id)

/**
 * getDeviceId blocks, so it runs on the default dispatcher and result is delivered on the UI
 * thread.
 */
fun ViewModel.deviceId(result: (String) -> Unit) = onDefault {
  val deviceId = getDeviceId()
  onUI { result(deviceId) }
}

fun LifecycleOwner.deviceId(result: (String) -> Unit) = onDefault {
  val deviceId = getDeviceId()
  onUI { result(deviceId) }
}

val ViewModel.authService: AuthService get() = Executor.authService

val ViewModel.userService: UserService get() = Executor.userService

val ViewModel.apiService: ApiService get() = Executor.apiService

val ViewModel.notificationService: NotificationService get() = Executor.notificationService

/**
 * Same service as apiService.
 */
val ViewModel.contentService: ApiService get() = apiService

fun <T> ViewModel.executeRequest(call: Call<T>, result: (Result<T?>) -> Unit) {
  // Runs synchronously and blocks the calling thread, so call this off the main thread.
  runCatching { call.execute() }
    .onFailure { result(Result.failure(it)) }
    .onSuccess {
      // A 2xx response with an empty body yields success(null).
      if (it.isSuccessful) result(Result.success(it.body()))
      else result(Result.failure(HttpException(it)))
    }
}

suspend inline fun ViewModel.refreshToken(result: (Result<BearerAuthData?>) -> Unit) {

  val deviceId = getDeviceId()
  val refreshToken = UserDBHelper.refreshToken
  // With no stored refresh token, an empty string is sent.
  val requestJsonData = RefreshTokenParams(deviceId, refreshToken ?: "")
  val call = Executor.authService.refreshToken(requestJsonData)

  runCatching { call.execute() }
    .onFailure {
      // A failure Result never runs its onSuccess block, so a thrown call error only reaches
      // result and stored auth data stays unchanged.
      Result.failure<BearerAuthData>(it).onSuccess { auth -> onUI { UserDBHelper.saveBearerAuthData(auth) } }.also(result)
    }
    .onSuccess {
      // On a 2xx response the body, which may be null, is saved on the UI thread and passed to
      // result. Non-2xx responses become an HttpException and nothing is saved.
      if (it.isSuccessful) Result.success(it.body()).onSuccess { auth -> onUI { UserDBHelper.saveBearerAuthData(auth) } }.also(result)
      else Result.failure<BearerAuthData>(HttpException(it)).onSuccess { auth -> onUI { UserDBHelper.saveBearerAuthData(auth) } }.also(result)
    }
}
