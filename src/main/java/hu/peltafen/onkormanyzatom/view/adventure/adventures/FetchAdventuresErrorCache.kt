/*
 * Posts a failed adventure fetch to the FetchAdventuresTask's view model, falling back to stored
 * adventures; run reads the database once and posts one value.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventures

import hu.peltafen.onkormanyzatom.data.database.AdventuresDBHelper
import hu.peltafen.onkormanyzatom.data.model.ResultInfo
import hu.peltafen.onkormanyzatom.data.model.continueWithError

internal class FetchAdventuresErrorCache(
    private val error: Throwable,
    private val outer: FetchAdventuresTask,
) {
    fun run() {
        val adventuresDB = AdventuresDBHelper.getAllAdventures()
        if (adventuresDB.isNullOrEmpty()) {
            // Null and empty both mean nothing is stored, so the current LiveData value is
            // extended with the error.
            this.outer.viewModel.adventuresLiveData.postValue(
                this.outer.viewModel.adventuresLiveData.value.continueWithError(
                    this.error
                )
            )
        } else {
            this.outer.viewModel.adventuresLiveData.postValue(ResultInfo.failure(adventuresDB, this.error))
        }
    }
}
