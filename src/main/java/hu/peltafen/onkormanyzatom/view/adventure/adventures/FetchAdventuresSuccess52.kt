/*
 * Handles a successful adventures fetch. It saves the list locally, then posts it via continueWith
 * on the view model's current adventures value.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventures

import hu.peltafen.onkormanyzatom.data.database.AdventuresDBHelper
import hu.peltafen.onkormanyzatom.data.model.adventure.Adventure
import hu.peltafen.onkormanyzatom.data.model.continueWith

class FetchAdventuresSuccess52(
    private val adventures: List<Adventure>,
    private val block: FetchAdventuresTask
) {

    fun execute() {
        // Storing happens before posting, so a later failed fetch reads these adventures back from
        // getAllAdventures.
        AdventuresDBHelper.addAdventures(adventures)
        block.viewModel.adventuresLiveData.postValue(
            block.viewModel.adventures.value.continueWith(adventures)
        )
    }
}
