package hu.peltafen.onkormanyzatom.data.network

import hu.peltafen.onkormanyzatom.data.model.adventure.Adventure
import hu.peltafen.onkormanyzatom.data.service.Executor
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import retrofit2.HttpException

/**
 * The adventure list as a Deferred, for the adventures screen.
 */
object WebServiceSettings {

    class Adventures(val adventures: List<Adventure>)

    interface WebService {
        fun getAdventures(): Deferred<Adventures>
    }

    /**
     * Each getAdventures() runs the request right away, on the calling thread, and completes the
     * Deferred with its outcome; a failed request completes it exceptionally.
     */
    fun getWebService(): WebService = object : WebService {
        override fun getAdventures(): Deferred<Adventures> = CompletableDeferred<Adventures>().apply {
            runCatching {
                Executor.adventuresService.getAdventures().execute().run {
                    if (isSuccessful) Adventures(body().orEmpty()) else throw HttpException(this)
                }
            }.fold({ complete(it) }, { completeExceptionally(it) })
        }
    }
}
