package hu.peltafen.onkormanyzatom.view.events

import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.GetByUserIdParams
import hu.peltafen.onkormanyzatom.data.service.Migz
import hu.peltafen.onkormanyzatom.data.service.toRpc
import hu.peltafen.onkormanyzatom.util.onUI

/**
 * Fetches a single event by id and hands the result to the listener on the UI thread.
 * Transport, HTTP and RPC errors are reported to the view model instead.
 */
internal class EventByIdLoader(
    private val migz: Migz,
    private val model: EventsViewModel,
    private val params: GetByUserIdParams,
    private val listener: (Result<Any>) -> Unit
) {

    suspend operator fun invoke() {
        runCatching {
            // execute() runs synchronously, so any exception it throws, such as a network failure,
            // is caught here and reported through dbError.
            Executor.apiService.getEventById(
                migz.migzHash,
                params.toRpc("getEventById", migz.timeStamp)
            )
                .execute()
        }
            .onFailure { ex ->
                onUI {
                    model.dbError(ex)
                }
            }
            .onSuccess {
                // HTTP status is checked first because Retrofit returns a null body() for non-2xx
                // responses; the RPC flag is read only after that.
                when {
                    !it.isSuccessful -> onUI { model.apiError(it) }
                    !it.body()!!.isSuccessful -> onUI { model.rpcError(it) }
                    else -> onUI { listener.invoke(Result.success(it.body()!!.result!!)) }
                }
            }
    }
}
