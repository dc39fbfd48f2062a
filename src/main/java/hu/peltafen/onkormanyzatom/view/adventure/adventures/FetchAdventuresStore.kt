/*
 * Saves freshly fetched adventures to the database, then posts them to the task's view model by
 * extending the current adventuresLiveData value.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventures

import hu.peltafen.onkormanyzatom.data.database.AdventuresDBHelper
import hu.peltafen.onkormanyzatom.data.model.adventure.Adventure
import hu.peltafen.onkormanyzatom.data.model.continueWith

internal class FetchAdventuresStore(
    private val adventures: List<Adventure>,
    private val outer: FetchAdventuresTask,
) {
    fun run() {
        // Adventures adding to DB
        AdventuresDBHelper.addAdventures(adventures)
        // Writing first means a later error path reading the database can fall back to these rows.
        this.outer.viewModel.adventuresLiveData.postValue(
            this.outer.viewModel.adventuresLiveData.value.continueWith(adventures)
        )
    }
}
