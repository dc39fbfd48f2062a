/*
 * Saves the given points under the view model's adventure id from a coroutine, then publishes that
 * same list.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventure_detail

import hu.peltafen.onkormanyzatom.data.database.AdventuresDBHelper
import hu.peltafen.onkormanyzatom.data.model.adventure.Point

class AddPointsLambda3(private val newPoints: List<Point>, private val viewModel: AdventureViewModel) {
    suspend operator fun invoke(){
        AdventuresDBHelper.addPoints(viewModel.adventure.id, newPoints)
        // Replaces the whole previous list, and is skipped if the save throws.
        viewModel.mutablePoints.value = newPoints
    }
}
