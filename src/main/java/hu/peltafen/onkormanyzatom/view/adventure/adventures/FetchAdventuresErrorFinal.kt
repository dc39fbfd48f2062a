/*
 * On a fetch error, run posts stored adventures with the error when the database has any, and
 * otherwise attaches the error to the value adventuresLiveData already holds.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventures

import hu.peltafen.onkormanyzatom.data.database.AdventuresDBHelper
import hu.peltafen.onkormanyzatom.data.model.ResultInfo
import hu.peltafen.onkormanyzatom.data.model.continueWithError

internal class FetchAdventuresErrorFinal(
    private val error: Throwable,
    private val outer: FetchAdventuresTask,
) {
    fun run() {
        // Fallback to DB
        val adventuresDB = AdventuresDBHelper.getAllAdventures()

        if (adventuresDB.isNullOrEmpty()) {
            // postValue delivers later, so the value read here may predate a post still pending.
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
