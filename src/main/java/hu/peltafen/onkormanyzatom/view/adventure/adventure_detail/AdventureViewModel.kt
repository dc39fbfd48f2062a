package hu.peltafen.onkormanyzatom.view.adventure.adventure_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import hu.peltafen.onkormanyzatom.data.database.AdventureProgressionDBHelper
import hu.peltafen.onkormanyzatom.data.database.AdventuresDBHelper
import hu.peltafen.onkormanyzatom.data.model.adventure.Adventure
import hu.peltafen.onkormanyzatom.data.model.adventure.Point
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.util.executeUserRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdventureViewModel(val adventure: Adventure) : ViewModel() {

    /**
     * Reads adventure.points directly, so points published later by fetchPoints do not show up
     * here.
     */
    val listPoints: List<Point>
        get() = adventure.points

    internal val mutablePoints = MutableLiveData<List<Point>>()
    val points: LiveData<List<Point>>
        get() = mutablePoints

    fun fetchPoints() {
        // Runs on IO because execute() blocks. Failures leave points at their previous value.
        viewModelScope.launch(Dispatchers.IO) {
            executeUserRequest(Executor.adventuresService.getAdventurePoints(adventure.id)) { result ->
                result.getOrNull()?.let {
                    // Cache the fetched points locally, then publish them
                    AdventuresDBHelper.addPoints(adventure.id, it)
                    mutablePoints.postValue(it)
                }
            }
        }
    }

    /**
     * Whether the user's stored progress has the point done: its own row, or its completed
     * adventure (whose completion drops the points' rows).
     */
    fun isPointCompleted(point: Point) =
        AdventureProgressionDBHelper.getPointCompleted(point.id) || AdventureProgressionDBHelper.getAdventureCompleted(adventure.id)

    class Factory(private val adventure: Adventure) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Reflection requires modelClass to declare a constructor taking exactly one
            // Adventure; any other ViewModel class makes this throw.
            return modelClass.getDeclaredConstructor(Adventure::class.java).newInstance(adventure)
        }
    }
}
