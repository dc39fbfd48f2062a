/*
 * Reports a failed adventures fetch. It queries the local adventure store once and posts a single
 * error-carrying ResultInfo to the task's view model via adventuresLiveData.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventures

import hu.peltafen.onkormanyzatom.data.database.AdventuresDBHelper
import hu.peltafen.onkormanyzatom.data.model.ResultInfo
import hu.peltafen.onkormanyzatom.data.model.continueWithError

class FetchAdventuresFailure59(
    private val error: Throwable,
    private val block: FetchAdventuresTask
) {

    fun execute() {
        // Cached adventures, if any, are posted together with the error
        val allAdventures = AdventuresDBHelper.getAllAdventures()
        // Null and empty store results both fall back to the current adventures value, passed
        // through continueWithError.
        if (allAdventures.isNullOrEmpty()) {
            block.viewModel.adventuresLiveData.postValue(
                block.viewModel.adventures.value.continueWithError(error)
            )
        } else {
            block.viewModel.adventuresLiveData.postValue(
                ResultInfo.failure(allAdventures, error)
            )
        }
    }
}
