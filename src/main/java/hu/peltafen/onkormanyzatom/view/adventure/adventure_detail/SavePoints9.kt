/*
 * Stores the points under adventure.id through AdventuresDBHelper, then exposes the identical list
 * through mutablePoints for observers.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventure_detail

import hu.peltafen.onkormanyzatom.data.database.AdventuresDBHelper
import hu.peltafen.onkormanyzatom.data.model.adventure.Point

private fun AdventureViewModel.savePoints(points: List<Point>) {
  AdventuresDBHelper.addPoints(adventure.id, points)

  mutablePoints.value = points
}
