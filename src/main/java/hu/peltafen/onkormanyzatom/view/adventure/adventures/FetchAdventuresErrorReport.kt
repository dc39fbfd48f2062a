/*
 * Reports a fetch error through the task's view model: one database read decides whether the
 * posted result carries stored adventures or the previous LiveData state.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventures

import hu.peltafen.onkormanyzatom.data.database.AdventuresDBHelper
import hu.peltafen.onkormanyzatom.data.model.ResultInfo
import hu.peltafen.onkormanyzatom.data.model.continueWithError

internal class FetchAdventuresErrorReport(
    private val error: Throwable,
    private val outer: FetchAdventuresTask,
) {
    fun run() {
        val adventuresDB = AdventuresDBHelper.getAllAdventures()
        // No stored rows: continueWithError derives the posted value from the current one, which
        // may be null.
        if (adventuresDB.isNullOrEmpty()) {
            this.outer.viewModel.adventuresLiveData.postValue(
                this.outer.viewModel.adventuresLiveData.value.continueWithError(
                    this.error
                )
            )
        } else {
            this.outer.viewModel.adventuresLiveData.postValue(ResultInfo.failure(adventuresDB, this.error))
        }
    }
}
