/*
 * Stores the given adventures via AdventuresDBHelper, then posts continueWith of the current
 * LiveData value and the same list.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventures

import hu.peltafen.onkormanyzatom.data.database.AdventuresDBHelper
import hu.peltafen.onkormanyzatom.data.model.adventure.Adventure
import hu.peltafen.onkormanyzatom.data.model.continueWith

internal class FetchAdventuresStoreLast(
    private val adventures: List<Adventure>,
    private val outer: FetchAdventuresTask,
) {
    fun run() {
        // An empty list is passed through unchanged to both calls.
        AdventuresDBHelper.addAdventures(adventures)
        this.outer.viewModel.adventuresLiveData.postValue(
            this.outer.viewModel.adventuresLiveData.value.continueWith(adventures)
        )
    }
}
