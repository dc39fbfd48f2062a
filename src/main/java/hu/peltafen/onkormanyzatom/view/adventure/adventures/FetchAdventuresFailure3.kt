/*
 * Posts a failure for an adventure fetch, falling back to database adventures paired with the
 * error, or to the view model's current value plus the error when none are stored.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventures

import hu.peltafen.onkormanyzatom.data.database.AdventuresDBHelper
import hu.peltafen.onkormanyzatom.data.model.ResultInfo
import hu.peltafen.onkormanyzatom.data.model.continueWithError

class FetchAdventuresFailure3(
    private val error: Throwable,
    private val viewModel: AdventuresViewModel
) {
    
    fun invoke() {
        // Fall back to the locally stored adventures when the request failed
        val storedAdventures = AdventuresDBHelper.getAllAdventures()
        // Null and empty lists are treated alike here.
        if (storedAdventures.isNullOrEmpty()) {
            viewModel.adventuresLiveData.postValue(viewModel.adventures.value.continueWithError(error))
        } else {
            viewModel.adventuresLiveData.postValue(ResultInfo.failure(storedAdventures, error))
        }
    }
}
