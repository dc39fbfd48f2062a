package hu.peltafen.onkormanyzatom.view.adventure.adventures

import hu.peltafen.onkormanyzatom.data.database.AdventuresDBHelper
import hu.peltafen.onkormanyzatom.data.model.ResultInfo
import hu.peltafen.onkormanyzatom.data.model.continueWithError

internal class FetchAdventuresErrorCache(
    private val error: Throwable,
    private val outer: FetchAdventuresContext,
) {
    fun run() {
        val adventuresDB = AdventuresDBHelper.getAllAdventures()
        // No cached rows means the error is applied to the current value, not to an empty result.
        if (adventuresDB.isNullOrEmpty()) {
            this.outer.viewModel.adventures_2.postValue(
                this.outer.viewModel.adventures_2.value.continueWithError(
                    this.error
                )
            )
        } else {
            // The failure result carries the stored adventures, so the list can still be shown
            // beside the error.
            this.outer.viewModel.adventures_2.postValue(ResultInfo.failure(adventuresDB, this.error))
        }
    }
}
