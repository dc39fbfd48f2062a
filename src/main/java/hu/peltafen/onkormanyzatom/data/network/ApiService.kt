package hu.peltafen.onkormanyzatom.data.network

import hu.peltafen.onkormanyzatom.data.model.adventure.Point
import hu.peltafen.onkormanyzatom.data.service.Executor
import retrofit2.Call

/**
 * The adventure detail's request, made on Executor's AdventureService.
 */
object ApiService {

    fun getAdventurePoints(id: Long): Call<List<Point>> = Executor.adventuresService.getAdventurePoints(id)
}
