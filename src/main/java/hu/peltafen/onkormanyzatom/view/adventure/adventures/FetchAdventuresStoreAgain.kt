/*
 * Persists a fetched adventure list and then publishes it through adventuresLiveData, combined
 * with the current value by continueWith.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventures

import hu.peltafen.onkormanyzatom.data.database.AdventuresDBHelper
import hu.peltafen.onkormanyzatom.data.model.adventure.Adventure
import hu.peltafen.onkormanyzatom.data.model.continueWith

internal class FetchAdventuresStoreAgain(
    private val adventures: List<Adventure>,
    private val outer: FetchAdventuresTask,
) {
    fun run() {
        AdventuresDBHelper.addAdventures(adventures)
        // The post happens after the database write; postValue itself is asynchronous.
        this.outer.viewModel.adventuresLiveData.postValue(
            this.outer.viewModel.adventuresLiveData.value.continueWith(adventures)
        )
    }
}
