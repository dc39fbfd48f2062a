/*
 * Handles a successful adventure fetch by saving the list locally, then posting the current state
 * continued with it.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventures

import hu.peltafen.onkormanyzatom.data.database.AdventuresDBHelper
import hu.peltafen.onkormanyzatom.data.model.continueWith
import hu.peltafen.onkormanyzatom.data.model.adventure.Adventure

internal fun AdventuresViewModel.fetchAdventuresSuccess36(fetched: List<Adventure>) {
    // Saving first lets a later failed fetch fall back to them.
    AdventuresDBHelper.addAdventures(fetched)

    adventuresLiveData.postValue(adventuresLiveData.value continueWith fetched)
}
