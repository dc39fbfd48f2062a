/*
 * Turns a fetch error into one post to adventuresLiveData, preferring adventures already in the
 * database over the LiveData's previous content.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventures

import hu.peltafen.onkormanyzatom.data.database.AdventuresDBHelper
import hu.peltafen.onkormanyzatom.data.model.ResultInfo
import hu.peltafen.onkormanyzatom.data.model.continueWithError

internal class FetchAdventuresErrorFallback(
    private val error: Throwable,
    private val outer: FetchAdventuresTask,
) {
    fun run() {
        val adventuresDB = AdventuresDBHelper.getAllAdventures()
        // A null result is treated like an empty list.
        if (adventuresDB.isNullOrEmpty()) {
            this.outer.viewModel.adventuresLiveData.postValue(
                this.outer.viewModel.adventuresLiveData.value.continueWithError(
                    this.error
                )
            )
        } else {
            // Stored adventures are posted together with the error via ResultInfo.failure.
            this.outer.viewModel.adventuresLiveData.postValue(ResultInfo.failure(adventuresDB, this.error))
        }
    }
}
