package hu.peltafen.onkormanyzatom.view.adventure.adventures

import hu.peltafen.onkormanyzatom.data.database.AdventuresDBHelper
import hu.peltafen.onkormanyzatom.data.model.ResultInfo
import hu.peltafen.onkormanyzatom.data.model.continueWithError

/**
 * Handles a failed fetch by falling back to adventures already stored through AdventuresDBHelper.
 */
fun fetchErrorLambda83(error: Throwable, coroutine: FetchAdventuresTask) {
    val allAdventures = AdventuresDBHelper.getAllAdventures()
    // With nothing cached the error is added to the current result, otherwise the cached adventures are shown with it
    if (allAdventures == null || allAdventures.isEmpty()) {
        coroutine.viewModel.adventuresLiveData.postValue(
            coroutine.viewModel.adventures.value.continueWithError(
                error
            )
        )
    } else {
        // The stored list replaces the current value instead of being merged into it.
        coroutine.viewModel.adventuresLiveData.postValue(
            ResultInfo.failure(
                allAdventures,
                error
            )
        )
    }
}
