/*
 * Stores a fetched adventure list locally and publishes it to the owning task's view model as the
 * next result.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventures

import hu.peltafen.onkormanyzatom.data.database.AdventuresDBHelper
import hu.peltafen.onkormanyzatom.data.model.adventure.Adventure
import hu.peltafen.onkormanyzatom.data.model.continueWith

internal class SaveAdventures76 constructor(private val adventures: List<Adventure>, private val owner: FetchAdventuresTask) {

    operator fun invoke() {
        // The list is saved first, so a later failure report can fall back on these adventures
        // from the database.
        AdventuresDBHelper.addAdventures(adventures)
        val continueWith = owner.viewModel.adventures.value.continueWith(adventures)
        this.owner.viewModel.adventuresLiveData.postValue(continueWith)
    }
}
