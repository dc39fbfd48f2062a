/*
 * Posts one new state to adventuresLiveData after a failed adventure fetch, preferring the locally
 * stored adventures when there are any.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventures

import hu.peltafen.onkormanyzatom.data.database.AdventuresDBHelper
import hu.peltafen.onkormanyzatom.data.model.ResultInfo
import hu.peltafen.onkormanyzatom.data.model.continueWithError

internal fun AdventuresViewModel.fetchAdventuresFailure35(error: Throwable) {
    // Cached adventures, if any, are delivered together with the error
    val result = AdventuresDBHelper.getAllAdventures()
    // A null store and an empty store are treated alike: both fall back to the current live value.
    if (result == null || result.isEmpty()) {
        adventuresLiveData.postValue(adventuresLiveData.value.continueWithError(error))
    } else {
        adventuresLiveData.postValue(ResultInfo.failure(result, error))
    }
}
