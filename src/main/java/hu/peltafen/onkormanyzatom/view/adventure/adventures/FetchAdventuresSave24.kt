/*
 * Stores fetched adventures through AdventuresDBHelper, then posts them to the view model's
 * adventures LiveData as a continuation of the current result.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventures

import hu.peltafen.onkormanyzatom.data.database.AdventuresDBHelper
import hu.peltafen.onkormanyzatom.data.model.adventure.Adventure
import hu.peltafen.onkormanyzatom.data.model.continueWith

internal class FetchAdventuresSave24(
    private val adventures: List<Adventure>,
    private val outer: FetchAdventuresTask
) {
  public fun run() {
    AdventuresDBHelper.addAdventures(adventures)
    // postValue lets this run off the main thread.
    outer.viewModel.adventuresLiveData.postValue(outer.viewModel.adventuresLiveData.value.continueWith(adventures))
  }
}
