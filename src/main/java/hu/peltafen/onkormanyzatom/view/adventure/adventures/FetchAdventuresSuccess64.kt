/*
 * Handles a successful adventure fetch by writing the received list to the store first, then
 * posting it as a continuation of the view model's current, possibly null, result.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventures

import hu.peltafen.onkormanyzatom.data.database.AdventuresDBHelper
import hu.peltafen.onkormanyzatom.data.model.ResultInfo
import hu.peltafen.onkormanyzatom.data.model.adventure.Adventure
import hu.peltafen.onkormanyzatom.data.model.continueWith

@Suppress("UNCHECKED_CAST")
internal fun FetchAdventuresTask.fetchAdventuresSuccess64(list: List<Adventure>) {
    AdventuresDBHelper.addAdventures(list)
    viewModel.adventuresLiveData.postValue((viewModel.adventures.value as ResultInfo<List<Adventure>>?).continueWith(list))
}
