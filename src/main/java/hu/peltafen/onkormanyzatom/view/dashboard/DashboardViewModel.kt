/*
 * Holds the dashboard's notification lists and weather for the UI and keeps them in step with the
 * server. fetchDashboardData requests, one after another, the dashboard notifications, a page of
 * the paged notification list and, when its module is configured, the weather. The paged list is
 * driven by pagingConfig, whose key and limit go into each page request and whose onUpdate
 * receives each page; reset starts it over and replaces the list. Delete, update and single-item
 * fetches share one pattern: a 20006 or 401 service error leads to a token refresh and one retry
 * with a cloned call.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.database.WeatherDBHelper
import hu.peltafen.onkormanyzatom.data.model.BearerAuthData
import hu.peltafen.onkormanyzatom.data.model.Notification
import hu.peltafen.onkormanyzatom.data.model.Weather
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.RefreshTokenParams
import hu.peltafen.onkormanyzatom.data.service.UpdateNotificationParams
import hu.peltafen.onkormanyzatom.util.DatePagingConfig
import hu.peltafen.onkormanyzatom.util.deviceId
import hu.peltafen.onkormanyzatom.util.getDeviceId
import hu.peltafen.onkormanyzatom.util.getError
import hu.peltafen.onkormanyzatom.util.notificationService
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import hu.peltafen.onkormanyzatom.util.saveRefreshedToken
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response

class DashboardViewModel : ViewModel() {

    /**
     * Paging state for the paged list, given each notification's sent value as its callback; reset
     * and fetchNotifications both read and change it.
     */
    private val pagingConfig = DatePagingConfig<Notification>(pagingConfigCallback = { it.sent })

    /**
     * Read from pagingConfig on every access, so it reflects the last page passed to onUpdate.
     */
    val hasMoreItems
        get() = pagingConfig.hasMoreItems

    /**
     * The paged list, exposed read-only through getNotifications and written by
     * fetchNotifications, deleteNotification, updateNotification and postNotification.
     */
    private val notificationsSource by lazy {
        MutableLiveData<List<Notification>>()
    }

    // Loading starts the first time the dashboard list is accessed
    val dashboardNotifications by lazy {
        // The fetch is started once, when the lazy value is first created; later reloads must call
        // fetchDashboardData directly.
        MutableLiveData<List<Notification>>().also {
            fetchDashboardData()
        }
    }

    private val weatherSource by lazy {
        MutableLiveData<Weather>()
    }

    /**
     * Returns the mutable source typed as LiveData, so callers can observe but not post.
     */
    fun getNotifications(): LiveData<List<Notification>> = notificationsSource

    val weather: LiveData<Weather>
        get() = weatherSource

    /**
     * Each async block is awaited before the next one is started, so the three calls are made in
     * order rather than in parallel.
     */
    fun fetchDashboardData() {
        viewModelScope.launch {
            async { refreshDashboardNotifications() }.await()
            // Called without reset, so its page is appended to whatever the paged list already
            // holds.
            async { fetchNotifications() }.await()

            // Module 23 is the weather module
            if (ConfigDBHelper.getModuleBy(23L) != null) {
                async { refreshWeather() }.await()
            }
        }
    }

    /**
     * A thrown exception or a non-2xx response both count as failure and post the stored weather
     * instead of the server's.
     */
    internal suspend fun refreshWeather() {
        onDefault {
            runCatching {
                Executor.apiServiceV2.getWeather().execute().run {
                    if (!isSuccessful) throw HttpException(this)
                    else body()
                }
            }.onFailure {
                // Fall back to the stored weather
                weatherSource.postValue(WeatherDBHelper.weather)
            }.onSuccess { weather ->
                onUI {
                    // A null body is not stored, yet the next line still posts it, so observers
                    // can receive null.
                    weather?.let { WeatherDBHelper.updateWeather(it) }
                }
                weatherSource.postValue(weather)
            }
        }
    }

    /**
     * Fills the dashboard list, which is separate from the paged list that fetchNotifications
     * fills.
     */
    internal suspend fun refreshDashboardNotifications() {
        onDefault {
            runCatching {
                Executor.apiServiceV2.getDashboardNotifications().execute().run {
                    if (!isSuccessful) throw HttpException(this)
                    else body()
                }
            }.onSuccess {
                // On failure nothing is posted and the previous list stays; a null body posts an
                // empty list.
                dashboardNotifications.postValue(it?.notifications.orEmpty())
            }
        }
    }

    /**
     * The paging state is reset first, so the request below starts from the first key, and the
     * true flag makes the page replace the list instead of being appended.
     */
    fun reset() {
        pagingConfig.reset()
        fetchNotifications(true)
    }

    /**
     * Requests one page at pagingConfig's key and limit: logged-in users through getNotifications
     * with a token refresh path, guests through getGuestNotifications with none. Every outcome
     * ends in onResult.
     */
    fun fetchNotifications(reset: Boolean = false) {
        onDefault {
            // Turns the outcome of an executed call into the result of its body
            @Suppress("UNCHECKED_CAST")
            fun <T> Result<Response<T>>.toBodyResult(): Result<T> = fold(
                { response ->
                    if (!response.isSuccessful) Result.failure(HttpException(response))
                    else Result.success(response.body() as T)
                },
                { Result.failure(it) }
            )

            // On success the paging state is updated before the list is posted, so hasMoreItems
            // and the next key already reflect this page.
            fun onResult(result: Result<List<Notification>>) {
                result.onFailure {
                    // On failure, sets the current list again so observers still get an update.
                    viewModelScope.launch { notificationsSource.value = notificationsSource.value }
                }.onSuccess {
                    pagingConfig.onUpdate(it)
                    if (reset) {
                        // The page replaces the list, newest first: sent values 5, 9, 7 become 9,
                        // 7, 5.
                        notificationsSource.postValue(it.sortedByDescending { notification -> notification.sent }
                            .toMutableList())
                    } else {
                        // Each new page is sorted on its own and added after the existing items,
                        // e.g. [9, 7] plus a page [3, 5] gives [9, 7, 5, 3].
                        viewModelScope.launch {
                            val list = notificationsSource.value ?: emptyList()
                            notificationsSource.value =
                                (list + it.sortedByDescending { notification -> notification.sent }).toMutableList()
                        }
                    }
                }
            }

            // An exception thrown anywhere in this block is caught here, and nothing is posted for
            // it.
            kotlin.runCatching {
                if (UserDBHelper.isLoggedIn) {
                    val call = notificationService
                        .getNotifications(pagingConfig.key.toLong(), pagingConfig.limit, null)
                    val resultWrapper = kotlin.runCatching { call.execute() }.toBodyResult()
                    val error = (resultWrapper.exceptionOrNull() as? HttpException)?.getError()
                    // error is null on success and also on failures that aren't readable service
                    // errors, such as I/O errors; onResult then gets resultWrapper itself, which
                    // may still be a failure.
                    if (error == null) {
                        onResult(resultWrapper)
                    } else if (error.code != 20006 && error.code != 401) {
                        onResult(Result.failure(error))
                    } else {
                        // The bearer token is no longer valid: refresh it, then run the request again
                        val refreshResult = kotlin.runCatching {
                            Executor.authService.refreshToken(RefreshTokenParams(deviceId = deviceId, refreshToken = UserDBHelper.refreshToken ?: "")).execute()
                        }.toBodyResult()
                        // A successful refresh response with a null body still counts as success
                        // here, so the retry below runs.
                        if (refreshResult.isSuccess) {
                            onUI {
                                saveRefreshedToken(refreshResult)
                            }
                        }
                        if (refreshResult.isFailure) {
                            // When the refresh fails, the original service error is reported, not
                            // the refresh error.
                            onResult(Result.failure(error))
                        } else {
                            // The clone repeats the same request, including the paging key read
                            // when call was built.
                            onResult(kotlin.runCatching { call.clone().execute() }.toBodyResult())
                        }
                    }
                } else {
                    val call = notificationService
                        .getGuestNotifications(pagingConfig.key.toLong(), pagingConfig.limit, null)
                    // Guests have no token to refresh, so any failure goes straight to onResult.
                    onResult(kotlin.runCatching { call.execute() }.toBodyResult())
                }
            }
        }
    }

    // Sends the delete request (when logged in), refreshes the login token and retries once
    // when the server refuses it for authorisation reasons, then removes the notification
    // from both notification lists whatever the outcome.
    fun deleteNotification(item: Notification) {
        onDefault {
            if (UserDBHelper.isLoggedIn()) {
                val call = notificationService.deleteNotification(item.id)
                // A non-2xx response is turned into an HttpException so it can be checked for a
                // token error below.
                val result = runCatching { call.execute() }.fold(
                    onSuccess = {
                        if (!it.isSuccessful) Result.failure<Any?>(HttpException(it)) else Result.success<Any?>(it.body())
                    },
                    onFailure = { Result.failure<Any?>(it) }
                )
                // Failures that aren't HTTP errors, such as I/O errors, skip the refresh and go
                // straight to the local removal.
                val httpException = result.exceptionOrNull() as? HttpException
                if (httpException != null) {
                    val error = getError(httpException)
                    if (error != null && (error.code == 20006 || error.code == 401)) {
                        // token issue, refresh tokens, retry
                        val refreshResult = runCatching {
                            Executor.authService.refreshToken(RefreshTokenParams(deviceId,
                                UserDBHelper.getRefreshToken() ?: "")).execute()
                        }.fold(
                            onSuccess = {
                                if (!it.isSuccessful) Result.failure<BearerAuthData?>(HttpException(it))
                                else Result.success<BearerAuthData?>(it.body())
                            },
                            onFailure = { Result.failure<BearerAuthData?>(it) }
                        )
                        // Only a successful refresh leads to the retry; a null body saves no
                        // tokens but the retry still runs.
                        if (refreshResult.isSuccess) {
                            onUI {
                                // stores the renewed tokens
                                refreshResult.getOrNull()?.let { UserDBHelper.saveAuthData(it) }
                            }
                            runCatching { call.clone().execute() } // retry without caring about result yet
                        }
                    }
                }
            }
            // Set on the main thread, after the lists posted before, as this runs off it. A new list
            // is set so observers get a fresh instance. Only the first equal item is removed, and a
            // null list stays null.
            onUI {
                notificationsSource.value = notificationsSource.value?.toMutableList()?.also { currentList ->
                    currentList.remove(item)
                }?.toList()
                // remove matches with Notification's equals, so only an item equal to the given
                // one is taken out.
                dashboardNotifications.value = dashboardNotifications.value?.toMutableList()?.also { currentList ->
                    currentList.remove(item)
                }?.toList()
            }
        }
    }

    /**
     * Marks a notification viewed: on the server only when user data exists and the user is logged
     * in, locally every time the method is called.
     */
    fun updateNotification(id: Long) {
        if (UserDBHelper.hasUserData) onDefault {
            when(UserDBHelper.isLoggedIn) {
                true -> {
                    val call = Executor.notificationService.updateNotification(id, UpdateNotificationParams(true))
                    val response = runCatching { call.execute() }
                    // Success gives null; a non-2xx response gives an HttpException; any other
                    // thrown failure gives null unless it is an HttpException, so I/O errors end
                    // the server part without a retry.
                    val exception = response.fold(
                            onSuccess = { if (it.isSuccessful) null else HttpException(it) },
                            onFailure = { it as? HttpException }
                    )
                    val error = exception?.getError()
                    if (error != null) {
                        // Service errors with other codes end the server part without any further
                        // request.
                        if (error.code == 20006 || error.code == 401) {
                            // Expired session: refresh the token, then retry the request
                            val refreshResponse = runCatching {
                                Executor.authService
                                        .refreshToken(RefreshTokenParams(deviceId, UserDBHelper.refreshToken ?: ""))
                                        .execute()
                            }
                            // A failed or non-2xx refresh ends here without a retry.
                            refreshResponse.getOrNull()?.takeIf { it.isSuccessful }?.let {
                                val authDataResponse = it.body()
                                onUI {
                                    UserDBHelper.apply {
                                        // A null body sets both tokens to null, and logInUser
                                        // still runs.
                                        accessToken = authDataResponse?.accessToken
                                        refreshToken = authDataResponse?.refreshToken
                                        logInUser()
                                    }
                                }
                                runCatching {
                                    call.clone().execute()
                                }
                            }
                        }
                    }
                }
                false -> {}
            }
        }
        // Items with the given id are replaced by a copy with viewed = true and the rest are kept
        // as they are, e.g. id 4 in items with ids 3 and 4 changes only the second. A null list
        // posts nothing.
        dashboardNotifications.value?.let{
            dashboardNotifications.postValue(it.map { notification ->
                if (id == notification.id) notification.copy(viewed = true) else notification
            })
        }
        notificationsSource.value?.let{
            notificationsSource.postValue(it.map { notification ->
                if (id == notification.id) notification.copy(viewed = true) else notification
            })
        }
    }

    /**
     * Fetches one notification for a logged-in user; for guests nothing is requested and listener
     * is never called.
     */
    fun getNotificationBy(id: Long, listener: (Notification) -> Unit) {
        onDefault {
            if (UserDBHelper.isLoggedIn()) {
                val call = notificationService.getNotificationBy(id)
                // Only a thrown HttpException goes to handleError; any other exception leaves
                // onDefault without calling listener.
                val response = call.runCatching { execute() }.getOrElse {
                    (it as? HttpException)?.let { exception -> handleError(exception, call, listener) }
                    return@onDefault
                }
                if (response.isSuccessful) {
                    postNotification(response.body(), listener)
                } else {
                    // A non-2xx response is wrapped so both failure paths share handleError.
                    handleError(HttpException(response), call, listener)
                }
            }
        }
    }

    /**
     * Returns without calling listener when getError finds no service error in the response.
     */
    private suspend fun handleError(exception: HttpException, call: Call<Notification>, listener: (Notification) -> Unit) {
        val error = exception.getError() ?: return
        // Only 20006 and 401 lead to a token refresh; other service errors are not passed on
        if (error.code != 20006 && error.code != 401) return
        refreshAndRetry(call, listener)
    }

    /**
     * Any exception from the refresh or from the retry becomes null through getOrNull and ends the
     * attempt, so listener runs only when both requests succeed.
     */
    private suspend fun refreshAndRetry(call: Call<Notification>, listener: (Notification) -> Unit) {
        Executor.authService.refreshToken(
                RefreshTokenParams(getDeviceId(), UserDBHelper.getRefreshToken() ?: "")
        ).runCatching { execute() }.getOrNull()?.let {
            if (it.isSuccessful) {
                val authData = it.body()
                // Tokens are saved only for a non-null body, but the retry below runs either way.
                onUI { authData?.let { data -> UserDBHelper.updateAuthData(data) } }
                // A Retrofit call can be executed only once, so the retry runs a copy of it
                call.clone().runCatching { execute() }.getOrNull()?.let { response ->
                    if (response.isSuccessful) {
                        postNotification(response.body(), listener)
                    }
                }
            }
        }
    }

    private fun postNotification(notification: Notification?, listener: (Notification) -> Unit) {
        // A null notification posts nothing and never calls listener.
        notification ?: return
        // Appends without checking for duplicates, so fetching the same id twice stores it twice.
        // Set on the main thread, after the lists posted before, as this runs off it.
        viewModelScope.launch {
            val newList = notificationsSource.value.orEmpty() + notification
            notificationsSource.value = newList.toMutableList()
        }
        // The listener is called without waiting for the launched append, so the list may not yet
        // hold the notification when it runs.
        listener.invoke(notification)
    }
}
