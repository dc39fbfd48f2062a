/*
 * Reports a failed adventure fetch on the view model's adventures LiveData, preferring stored
 * adventures over the result held so far.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventures

import hu.peltafen.onkormanyzatom.data.database.AdventuresDBHelper
import hu.peltafen.onkormanyzatom.data.model.ResultInfo
import hu.peltafen.onkormanyzatom.data.model.adventure.Adventure
import hu.peltafen.onkormanyzatom.data.model.continueWithError

/**
 * The current LiveData value is cast to ResultInfo<List<Adventure>>?, and that generic type cannot
 * be checked at runtime, hence the suppression.
 */
@Suppress("UNCHECKED_CAST")
internal fun FetchAdventuresTask.fetchAdventuresFailure63(error: Throwable) {
    // Cached adventures, if there are any, are posted together with the error
    val allAdventures = AdventuresDBHelper.getAllAdventures()
    // Null and empty store results take the same branch, where the current value, which may itself
    // be null, is carried forward with the error.
    if (allAdventures.isNullOrEmpty()) {
        viewModel.adventuresLiveData.postValue(
            (viewModel.adventures.value as ResultInfo<List<Adventure>>?).continueWithError(
                error
            )
        )
    } else {
        viewModel.adventuresLiveData.postValue(ResultInfo.failure(allAdventures, error))
    }
}
