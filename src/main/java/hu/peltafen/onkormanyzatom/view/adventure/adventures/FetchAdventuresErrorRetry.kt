/*
 * Handles a failed adventure fetch by posting exactly one value to the view model's
 * adventuresLiveData, chosen by whether the database holds any adventures.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventures

import hu.peltafen.onkormanyzatom.data.database.AdventuresDBHelper
import hu.peltafen.onkormanyzatom.data.model.ResultInfo
import hu.peltafen.onkormanyzatom.data.model.continueWithError

internal class FetchAdventuresErrorRetry(
    private val error: Throwable,
    private val outer: FetchAdventuresTask,
) {
    fun run() {
        val adventuresDb = AdventuresDBHelper.getAllAdventures()
        // A null or empty database result passes the earlier LiveData state and the error to
        // continueWithError.
        if (adventuresDb.isNullOrEmpty()) {
            this.outer.viewModel.adventuresLiveData.postValue(
                this.outer.viewModel.adventuresLiveData.value.continueWithError(
                    this.error
                )
            )
        } else {
            this.outer.viewModel.adventuresLiveData.postValue(ResultInfo.failure(adventuresDb, this.error))
        }
    }
}
