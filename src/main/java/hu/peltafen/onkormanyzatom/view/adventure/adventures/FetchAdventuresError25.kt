/*
 * Reports a failed adventures fetch of FetchAdventuresTask by reading the local adventure cache
 * and posting a result that carries the throwable to the view model's adventures LiveData.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventures

import hu.peltafen.onkormanyzatom.data.database.AdventuresDBHelper
import hu.peltafen.onkormanyzatom.data.model.ResultInfo
import hu.peltafen.onkormanyzatom.data.model.adventure.Adventure
import hu.peltafen.onkormanyzatom.data.model.continueWithError

internal class FetchAdventuresError25(
    private val throwable: Throwable,
    private val outer: FetchAdventuresTask
) {
  public fun run() {
    // Without cached adventures the current result carries the error; otherwise the cache is reported with it
    val cached: List<Adventure>? = AdventuresDBHelper.getAllAdventures()
    // isNullOrEmpty treats a null cache and an empty cache alike, and postValue lets this run off
    // the main thread.
    if (cached.isNullOrEmpty()) outer.viewModel.adventuresLiveData.postValue(outer.viewModel.adventuresLiveData.value.continueWithError(throwable)) else outer.viewModel.adventuresLiveData.postValue(ResultInfo.failure(cached,
        throwable))
  }
}
