/*
 * Handles a successful adventure fetch by saving the received list locally, then posting it, via
 * continueWith, through live data.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventures

import hu.peltafen.onkormanyzatom.data.database.AdventuresDBHelper
import hu.peltafen.onkormanyzatom.data.model.adventure.Adventure
import hu.peltafen.onkormanyzatom.data.model.continueWith

class FetchAdventuresSuccess1(
    private val adventures: List<Adventure>,
    private val viewModel: AdventuresViewModel
) {
    
    fun invoke() {
        AdventuresDBHelper.addAdventures(adventures)
        // postValue hands the value to the main thread later, so invoke may run off it.
        viewModel.adventuresLiveData.postValue(viewModel.adventures.value.continueWith(adventures))
    }
}
