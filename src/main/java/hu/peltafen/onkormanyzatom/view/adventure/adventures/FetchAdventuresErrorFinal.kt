package hu.peltafen.onkormanyzatom.view.adventure.adventures

import hu.peltafen.onkormanyzatom.data.database.AdventuresDBHelper
import hu.peltafen.onkormanyzatom.data.model.ResultInfo
import hu.peltafen.onkormanyzatom.data.model.continueWithError

internal class FetchAdventuresErrorFinal(
    private val error: Throwable,
    private val outer: FetchAdventuresContext,
) {
    fun run() {
        // Fallback to DB
        val adventuresDB = AdventuresDBHelper.getAllAdventures()

        // Without cached rows, the error is applied to the current value rather than posting an
        // empty list.
        if (adventuresDB.isNullOrEmpty()) {
            this.outer.viewModel.adventures_2.postValue(
                this.outer.viewModel.adventures_2.value.continueWithError(
                    this.error
                )
            )
        } else {
            // Cached adventures go out together with the error, keeping stored data visible after
            // the failure.
            this.outer.viewModel.adventures_2.postValue(ResultInfo.failure(adventuresDB, this.error))
        }
    }
}
