/*
 * Stores the fetched adventures through AdventuresDBHelper, then posts them to the view model's
 * live data, joined onto its current result with continueWith
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventures

import hu.peltafen.onkormanyzatom.data.database.AdventuresDBHelper
import hu.peltafen.onkormanyzatom.data.model.adventure.Adventure
import hu.peltafen.onkormanyzatom.data.model.continueWith

fun saveAdventuresLambda82(adventures: List<Adventure>, coroutine: FetchAdventuresTask) {
    AdventuresDBHelper.addAdventures(adventures)
    // postValue can be called from a background thread, and observers receive the new result later
    // on the main thread
    coroutine.viewModel.adventuresLiveData.postValue(
        coroutine.viewModel.adventures.value.continueWith(
            adventures
        )
    )
}
