/*
 * Saves the given points under the view model's adventure id and then exposes that list.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventure_detail

import hu.peltafen.onkormanyzatom.data.database.AdventuresDBHelper
import hu.peltafen.onkormanyzatom.data.model.adventure.Point

internal class AddPointsTask37(
    private val points: List<Point>,
    private val viewModel: AdventureViewModel,
) {
    fun run() {
        AdventuresDBHelper.addPoints(viewModel.adventure.id, points)
        // This replaces the whole held value with this list. It is skipped if addPoints throws.
        viewModel.mutablePoints.value = points
    }
}
