/*
 * Runnable for a failed adventure fetch: it reads the adventures saved in the local database and
 * posts a result combining them with the error to the view model's live data.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventures

import hu.peltafen.onkormanyzatom.data.database.AdventuresDBHelper
import hu.peltafen.onkormanyzatom.data.model.ResultInfo
import hu.peltafen.onkormanyzatom.data.model.adventure.Adventure
import hu.peltafen.onkormanyzatom.data.model.continueWithError

internal class FetchAdventuresFailure39(private val throwable: Throwable, private val viewModel: AdventuresViewModel) : Runnable {
    override fun run() {

        val adventures: List<Adventure>? = AdventuresDBHelper.getAllAdventures()

        // With no cached rows, the error is instead applied to the current live data value through
        // continueWithError.
        if (adventures.isNullOrEmpty()) {
            viewModel.adventuresLiveData.postValue(viewModel.adventuresLiveData.value.continueWithError(throwable))
        } else {
            // The stored list is posted as a failure that carries the throwable.
            viewModel.adventuresLiveData.postValue(ResultInfo.failure(adventures, throwable))
        }
    }
}
