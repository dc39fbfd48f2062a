package hu.peltafen.onkormanyzatom.view.adventure.adventure_detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.Adventure
import hu.peltafen.onkormanyzatom.data.model.BearerAuthData
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.RefreshTokenParams
import hu.peltafen.onkormanyzatom.util.deviceId
import hu.peltafen.onkormanyzatom.util.getError
import hu.peltafen.onkormanyzatom.util.onUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.HttpException

class AdventureViewModel : ViewModel() {
    /**
     * Must be set before fetchPoints, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var adventure: Adventure

    // Points of the current adventure, set on the UI thread
    val points = MutableLiveData<List<*>>()

    fun fetchPoints() {
        // Runs on IO because execute() blocks.
        viewModelScope.launch(Dispatchers.IO) {
            val call = Executor.adventuresService.getAdventurePoints(adventure.id)
            // Failures leave points at their previous value.
            executeUserRequest(call) { result ->
                result.getOrNull()?.let { list -> onUI { points.value = list } }
            }
        }
    }

    /**
     * A successful response may still carry a null body, hence Result<T?>.
     */
    private suspend fun <T> executeUserRequest(call: Call<T>, callback: suspend (Result<T?>) -> Unit) {
        runCatching { call.execute() }
            .onSuccess {
                // Non-2xx responses become HttpException so handleResult can read their error
                // code.
                if (!it.isSuccessful) {
                    handleResult(call, Result.failure(HttpException(it)), callback)
                } else {
                    handleResult(call, Result.success(it.body()), callback)
                }
            }
            .onFailure { handleResult(call, Result.failure(it), callback) }
    }

    // On an auth error (20006 or 401) the token is refreshed and the request is retried once
    private suspend fun <T> handleResult(call: Call<T>, result: Result<T?>, callback: suspend (Result<T?>) -> Unit) {
        val httpException = result.exceptionOrNull() as? HttpException
        if (httpException == null) {
            callback(result)
            return
        }
        val error = httpException.getError() ?: return
        if (error.code != 20006 && error.code != 401) {
            callback(Result.failure(error))
            return
        }

        val refreshCall = Executor.authService.refreshToken(
            RefreshTokenParams(
                deviceId,
                UserDBHelper.getRefreshToken() ?: ""
            )
        )
        val refreshResult: Result<BearerAuthData?> = runCatching { refreshCall.execute() }.fold(
            { if (it.isSuccessful) Result.success(it.body()) else Result.failure(HttpException(it)) },
            { Result.failure(it) }
        )
        if (refreshResult.isSuccess) {
            onUI { UserDBHelper.saveAuthData(refreshResult.getOrNull()) }
        }
        if (refreshResult.isFailure) {
            // A failed refresh reports the original auth error, not the refresh error.
            callback(Result.failure(error))
            return
        }

        // Retrofit calls run only once, so the retry runs a clone; its result goes straight to the
        // callback, so there is no second refresh.
        runCatching { call.clone().execute() }
            .onSuccess {
                if (!it.isSuccessful) {
                    callback(Result.failure(HttpException(it)))
                } else {
                    callback(Result.success(it.body()))
                }
            }
            .onFailure { callback(Result.failure(it)) }
    }
}
