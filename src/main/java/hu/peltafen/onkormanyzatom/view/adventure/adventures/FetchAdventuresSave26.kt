package hu.peltafen.onkormanyzatom.view.adventure.adventures

import hu.peltafen.onkormanyzatom.data.database.AdventuresDBHelper
import hu.peltafen.onkormanyzatom.data.model.adventure.Adventure
import hu.peltafen.onkormanyzatom.data.model.continueWith

/**
 * Handles a successful fetch: stores the adventures, then merges them into the current result.
 */
internal class FetchAdventuresSave26(
    private val adventures: List<Adventure>,
    private val outer: FetchAdventuresCallback
) {
  public fun run() {
    AdventuresDBHelper.addAdventures(adventures)
    outer.viewModel.adventures_2.postValue(continueWith(outer.viewModel.adventures_2.value,
        adventures))
  }
}
