/*
 * Loads adventures from the remote service, stores them through AdventuresDBHelper and publishes
 * them as a ResultInfo through LiveData. The first read of adventures creates the backing
 * LiveData, which starts the first fetch. If a fetch fails, the stored adventures are published
 * together with the error.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventures

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.database.AdventuresDBHelper
import hu.peltafen.onkormanyzatom.data.model.ResultInfo
import hu.peltafen.onkormanyzatom.data.model.adventure.Adventure
import hu.peltafen.onkormanyzatom.data.model.continueWith
import hu.peltafen.onkormanyzatom.data.model.continueWithError
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.util.onDefault
import retrofit2.HttpException

class AdventuresViewModel : ViewModel() {

    val adventures: LiveData<ResultInfo<List<Adventure>>>
        get() = adventuresLiveData

    /**
     * Built on first access, so observers get a fetch without calling fetchAdventures themselves.
     */
    internal val adventuresLiveData: MutableLiveData<ResultInfo<List<Adventure>>> by lazy {
        MutableLiveData<ResultInfo<List<Adventure>>>().apply {
            fetchAdventures()
        }
    }

    fun fetchAdventures() {
        onDefault {
            try {
                val response = Executor.adventuresService.getAdventures().execute()
                // A non-success status is thrown so that it takes the same fallback path as a
                // network failure.
                if (!response.isSuccessful) throw HttpException(response)
                val newAdventures = response.body().orEmpty()

                // Saved before publishing, so a later failed fetch can fall back to these
                // adventures.
                AdventuresDBHelper.addAdventures(newAdventures)

                adventuresLiveData.postValue(adventuresLiveData.value.continueWith(newAdventures))
            } catch (e: Exception) {
                // Fall back to the stored adventures when the request fails
                val oldAdventures = AdventuresDBHelper.getAllAdventures()

                // With nothing stored there is no list to show, so only the error is passed on.
                if (oldAdventures.isNullOrEmpty())
                    adventuresLiveData.postValue(adventuresLiveData.value.continueWithError(e))
                else
                    adventuresLiveData.postValue(ResultInfo.failure(oldAdventures, e))
            }
        }
    }

    @Deprecated("")
    fun fetchDummies(context: Context) {
    }
}
