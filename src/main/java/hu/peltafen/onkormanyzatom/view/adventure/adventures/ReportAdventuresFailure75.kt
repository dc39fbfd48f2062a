/*
 * Handles a failed adventure fetch for its owning task by posting a failure state to the view
 * model, and prefers adventures stored in the local database over the view model's current value.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventures

import hu.peltafen.onkormanyzatom.data.database.AdventuresDBHelper
import hu.peltafen.onkormanyzatom.data.model.ResultInfo
import hu.peltafen.onkormanyzatom.data.model.continueWithError

internal class ReportAdventuresFailure75 constructor(private val error: Throwable, private val owner: FetchAdventuresTask) {

    operator fun invoke() {
        val localAdventures = AdventuresDBHelper.getAllAdventures()
        // Null and empty database results are handled alike: the error is attached to whatever
        // value the view model already holds.
        if (localAdventures == null || localAdventures.isEmpty()) {
            val viewModelAdventures = owner.viewModel.adventures.value
            this.owner.viewModel.adventuresLiveData.postValue(viewModelAdventures.continueWithError(error))
        } else {
            // cached adventures are reported together with the error
            owner.viewModel.adventuresLiveData.postValue(ResultInfo.failure(localAdventures, error))
        }

    }
}
