/*
 * Posts a failed fetch to the task's view model LiveData, and attaches any adventures that
 * AdventuresDBHelper still returns, so the posted result can carry stored data beside the error.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventures

import hu.peltafen.onkormanyzatom.data.database.AdventuresDBHelper
import hu.peltafen.onkormanyzatom.data.model.ResultInfo
import hu.peltafen.onkormanyzatom.data.model.continueWithError

internal class PostAdventuresFailure17(
    private val error: Throwable,
    private val task: FetchAdventuresTask
) {

    operator fun invoke() {
        // Without cached adventures only the error is posted; otherwise the cached list goes with it
        val localAdventures = AdventuresDBHelper.getAllAdventures()
        if (localAdventures.isNullOrEmpty()) {
            task.viewModel.adventuresLiveData.postValue(
                task.viewModel.adventuresLiveData.value.continueWithError(
                    error
                )
            )
        } else {
            // This branch ignores the current LiveData value. For example, three stored adventures
            // produce a failure that carries exactly those three adventures and the error.
            task.viewModel.adventuresLiveData.postValue(ResultInfo.failure(localAdventures, error))
        }
    }
}
