package hu.peltafen.onkormanyzatom.view.adventure.adventure_detail

import hu.peltafen.onkormanyzatom.data.database.AdventuresDBHelper

class AddPointsLambda29(private val newPoints: List<LatLng>, private val viewModel: AdventureViewModel) {
    suspend operator fun invoke(){
        // Runs before publishing, so a throwing addPoints leaves points unchanged.
        AdventuresDBHelper.addPoints(viewModel.adventure.id, newPoints)
        viewModel.points.value = newPoints
    }
}
