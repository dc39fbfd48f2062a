package hu.peltafen.onkormanyzatom.view.adventure.adventures

import hu.peltafen.onkormanyzatom.data.database.AdventuresDBHelper
import hu.peltafen.onkormanyzatom.data.model.adventure.Adventure
import hu.peltafen.onkormanyzatom.data.model.continueWith

internal class FetchAdventuresStoreAgain(
    private val adventures: List<Adventure>,
    private val outer: FetchAdventuresContext,
) {
    fun run() {
        // The list is written to the DB before posting, so later error paths can serve it from
        // cache.
        AdventuresDBHelper.addAdventures(adventures)
        this.outer.viewModel.adventures_2.postValue(
            this.outer.viewModel.adventures_2.value.continueWith(adventures)
        )
    }
}
