package hu.peltafen.onkormanyzatom.view.adventure.adventure_detail

import hu.peltafen.onkormanyzatom.data.database.AdventuresDBHelper

internal class AddPointsTask40(
    private val points: List<*>,
    private val viewModel: AdventureViewModel,
) {
    fun run() {
        AdventuresDBHelper.addPoints(viewModel.adventure.id, points)
        // Set only after addPoints returns, so a throwing write leaves points unchanged.
        viewModel.points.value = points
    }
}
