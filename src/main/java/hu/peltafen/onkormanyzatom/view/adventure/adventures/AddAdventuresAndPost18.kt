/*
 * Stores the fetched adventures through AdventuresDBHelper, then posts them into the fetch task's
 * view model LiveData after merging them with continueWith.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventures

import hu.peltafen.onkormanyzatom.data.database.AdventuresDBHelper
import hu.peltafen.onkormanyzatom.data.model.adventure.Adventure
import hu.peltafen.onkormanyzatom.data.model.continueWith

internal class AddAdventuresAndPost18(private val adventures: List<Adventure>, private val task: FetchAdventuresTask) {

    operator fun invoke() {
        AdventuresDBHelper.addAdventures(adventures)
        // postValue allows this to be called from a background thread, and the current value it
        // starts from may be null.
        task.viewModel.adventuresLiveData.postValue(task.viewModel.adventuresLiveData.value.continueWith(
                adventures))
    }
}
