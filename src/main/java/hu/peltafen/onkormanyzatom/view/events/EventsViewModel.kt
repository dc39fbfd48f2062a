/*
 * Holds two event lists for one screen, all events and the user's own events, and shows the
 * selected one through a single LiveData. Each list is fetched on first request, with the network
 * call made inside onDefault and the result applied inside onUI. A result reaches eventsData only
 * if its list is still the selected one when it arrives. getEventById is a separate one-time
 * lookup that reports to a callback.
 */
package hu.peltafen.onkormanyzatom.view.events

import androidx.annotation.IntDef
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.Event
import hu.peltafen.onkormanyzatom.data.service.EmptyMigzRpc
import hu.peltafen.onkormanyzatom.data.service.EventsParams
import hu.peltafen.onkormanyzatom.data.service.GetByUserIdParams
import hu.peltafen.onkormanyzatom.data.service.RpcException
import hu.peltafen.onkormanyzatom.data.service.RpcResponse
import hu.peltafen.onkormanyzatom.data.service.migz
import hu.peltafen.onkormanyzatom.data.service.toMigzRpc
import hu.peltafen.onkormanyzatom.data.service.toRpc
import hu.peltafen.onkormanyzatom.util.apiService
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import retrofit2.Call
import retrofit2.HttpException

class EventsViewModel : ViewModel() {

    companion object {
        private const val ALL_EVENTS = 0
        private const val MY_EVENTS = 1
    }

    //region DataManagement

    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(ALL_EVENTS, MY_EVENTS)
    private annotation class EventType

    /**
     * Starts as ALL_EVENTS, so the first requireAllEvents call starts a fetch and then returns
     * early; the list reaches eventsData through the fetch callback.
     */
    @EventType
    internal var requiredEventType = ALL_EVENTS

    /**
     * Null means never fetched; an empty list means a fetch is running or the last one failed.
     */
    private var allEvents: List<Event>? = null
    internal var myEvents: List<Event>? = null
    internal val eventsData: MutableLiveData<List<Event>> by lazy {
        MutableLiveData<List<Event>>()
    }
    val events: LiveData<List<Event>>
        get() = eventsData

    var hasFailure = false

    /**
     * If the user switches back from the other tab, the cached list is shown at once, even if it
     * is still empty while loading.
     */
    fun requireAllEvents() {
        if (allEvents == null) fetchAllEvents()
        if (requiredEventType == ALL_EVENTS) return

        requiredEventType = ALL_EVENTS

        eventsData.value = allEvents
    }

    /**
     * Works like requireAllEvents, but for the user's own list.
     */
    fun requireMyEvents() {
        if (myEvents == null) fetchMyEvents()
        if (requiredEventType == MY_EVENTS) return

        requiredEventType = MY_EVENTS

        eventsData.value = myEvents
    }

    /**
     * Only the selected list is fetched again; the other keeps its cached value.
     */
    fun refresh() {
        when (requiredEventType) {
            ALL_EVENTS -> fetchAllEvents()
            MY_EVENTS -> fetchMyEvents()
        }
    }

    /**
     * Clearing both lists makes the list that is not selected fetch again the next time it is
     * required.
     */
    private fun refreshAll() {
        allEvents = null
        myEvents = null
        refresh()
    }

    //endregion

    //region Api

    private fun fetchAllEvents() {
        // Setting this before the async call stops requireAllEvents from starting a second fetch
        // while this one runs.
        allEvents = emptyList()

        // -1 is sent when no user id is stored.
        val rpc = EventsParams(UserDBHelper.getUserId() ?: -1L).toMigzRpc("getAllEvent")

        onDefault {
            executeRpc(apiService.getAllEvents(rpc.hash, rpc.rpc))
                .onFailure {
                    onUI {
                        // The flag is written on the main thread, so it matches whatever list was
                        // set last.
                        hasFailure = true
                        allEvents = emptyList()
                        // Set on the main thread, where the tab switches happen. Setting only while this
                        // list is selected keeps a late reply from replacing the other list on screen.
                        if (requiredEventType == ALL_EVENTS) eventsData.value = allEvents
                    }
                }
                .onSuccess {
                    onUI {
                        hasFailure = false
                        allEvents = it
                        if (requiredEventType == ALL_EVENTS) eventsData.value = allEvents
                    }
                }
        }
    }

    private fun fetchMyEvents() {
        myEvents = emptyList()

        val rpc = EmptyMigzRpc("getMyEvents")

        // fetchMyEvents keeps the events the user goes to and refreshes an expired token.
        onDefault {
            fetchMyEvents(rpc, this@EventsViewModel)
        }
    }

    fun getEventById(id: Long, listener: (Result<Event>) -> Unit) {
        val params = GetByUserIdParams(id)
        // If migz returns null, the call stops here and the listener is never invoked.
        val rpc = params.migz() ?: return

        onDefault {
            // The hash and the timestamp come from the same migz result.
            val result = executeRpc(apiService.getEventById(rpc.migzHash, params.toRpc("getEventById", rpc.timeStamp)))
            onUI { listener(result) }
        }
    }

    // Failed HTTP responses and unsuccessful RPC responses both become failures
    private fun <T> executeRpc(call: Call<RpcResponse<T>>): Result<T> =
        runCatching { call.execute() }.fold(
            onSuccess = { response ->
                when {
                    // An HTTP error status is checked before the body, so the body is only read
                    // for successful HTTP responses.
                    !response.isSuccessful -> Result.failure(HttpException(response))
                    !response.body()!!.isSuccessful -> Result.failure(RpcException(response.body()!!))
                    else -> Result.success(response.body()!!.result!!)
                }
            },
            onFailure = { Result.failure(it) }
        )

    //endregion

    fun notifyEventChanged(event: Event) {
        // Any change throws away both cached lists and fetches the selected one again.
        refreshAll()
    }
}
