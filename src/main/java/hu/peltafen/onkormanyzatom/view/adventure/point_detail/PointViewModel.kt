package hu.peltafen.onkormanyzatom.view.adventure.point_detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import hu.peltafen.onkormanyzatom.data.database.AdventureProgressionDBHelper
import hu.peltafen.onkormanyzatom.data.database.AdventuresDBHelper
import hu.peltafen.onkormanyzatom.data.model.adventure.Adventure
import hu.peltafen.onkormanyzatom.data.model.adventure.Point
import hu.peltafen.onkormanyzatom.data.model.adventure.Question

/**
 * A stored point of a stored adventure, with the user's progress on its tasks.
 */
class PointViewModel(private val adventureId: Long, private val pointId: Long) : ViewModel() {

    val adventure: Adventure? = AdventuresDBHelper.getAdventure(adventureId)

    val point: Point? = AdventuresDBHelper.getPoint(pointId)?.also { p ->
        p.tasks?.forEach { it.isCompleted = AdventureProgressionDBHelper.getTaskCompleted(it.id, it.pointId) }
    }

    val areTasksCompleted: Boolean
        get() = point?.tasks.orEmpty().all { it.isCompleted }

    var quiz: List<Question>? = point?.quiz
        private set

    /**
     * Points of the adventure not completed yet, this one included.
     */
    val remainingPoints: Int
        get() = adventure?.points.orEmpty().count { !AdventureProgressionDBHelper.getPointCompleted(it.id) }

    /**
     * Records the point as completed, and its adventure once no point of it is left.
     */
    fun completePoint() {
        AdventureProgressionDBHelper.setPointCompleted(pointId)
        if (remainingPoints == 0) AdventureProgressionDBHelper.setAdventureCompleted(adventureId)
    }

    /**
     * Reads the quiz again, so it starts with no answers given.
     */
    fun resetQuiz() {
        quiz = AdventuresDBHelper.getQuiz(pointId)
    }

    class Factory(private val adventureId: Long, private val pointId: Long) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            modelClass.getDeclaredConstructor(Long::class.java, Long::class.java).newInstance(adventureId, pointId)
    }
}
