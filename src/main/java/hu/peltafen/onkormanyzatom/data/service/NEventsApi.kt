package hu.peltafen.onkormanyzatom.data.service

import hu.peltafen.onkormanyzatom.util.onIO
import retrofit2.Call

/**
 * The event endpoints of the event detail screen.
 */
object NEventsApi {

    /**
     * Counts the answers of an event; the view only sends it, the result is dropped.
     */
    suspend fun eventStats(id: Long) = onIO {
        runCatching { Executor.notificationService.getEventStats(id).execute() }.getOrNull()?.body()
    }

    fun setEventStatus(id: Long, params: NEventStatusParams): Call<Any> =
        Executor.notificationService.setEventStatus(id, params)
}
