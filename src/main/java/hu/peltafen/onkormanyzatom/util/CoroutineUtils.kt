package hu.peltafen.onkormanyzatom.util

import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.service.ServiceError
import hu.peltafen.onkormanyzatom.data.service.WsError
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Runs block on the default dispatcher in the view model's scope, so it is cancelled when the
 * view model is cleared.
 */
fun ViewModel.onDefault(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(Dispatchers.Default, block = block)

@JvmName("onDefaultOf")
fun onDefault(owner: ViewModel, block: suspend CoroutineScope.() -> Unit): Job = owner.onDefault(block)

fun LifecycleOwner.onDefault(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch(Dispatchers.Default, block = block)

suspend fun <T> onUI(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.Main, block)

suspend fun <T> onMain(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.Main, block)

suspend fun <T> onIO(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)

/**
 * Cancels the running requests of the view model; the scope itself stays usable.
 */
fun ViewModel.cancelChildren() = viewModelScope.coroutineContext.cancelChildren()

/**
 * The installation id; blocks like getDeviceId(), so read it off the main thread.
 */
val deviceId: String
    get() = getDeviceId()

private class ErrorBody(val code: Int?, val message: String?)

/**
 * The service error in the body of a non-2xx reply, {"code": Int, "message": String}; null when the
 * body holds none. The body is peeked, so it can be read again.
 */
fun HttpException.getError(): ServiceError? = runCatching {
    val text = response()?.errorBody()?.source()?.peek()?.readUtf8()
    val body: ErrorBody? = text?.let { Gson().fromJson(it, ErrorBody::class.java) }
    body?.code?.let { code -> ServiceError(code, body.message) }
}.getOrNull()

@JvmName("getErrorOf")
fun getError(exception: HttpException): ServiceError? = exception.getError()

/**
 * The message to show for a failed request.
 */
@StringRes
fun Throwable.getErrorMessage(): Int = when (this) {
    is IOException -> R.string.error_no_connection
    is WsError -> R.string.service_error
    else -> R.string.error_failed_request
}
