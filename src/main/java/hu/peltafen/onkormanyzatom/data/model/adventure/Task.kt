package hu.peltafen.onkormanyzatom.data.model.adventure

import android.os.Parcelable
import hu.peltafen.onkormanyzatom.data.database.AdventureProgressionDBHelper
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * A task of a point. type selects how resource is opened: 0 link, 1 article, 2 YouTube, 3 audio,
 * 4 AR.
 */
@Parcelize
data class Task(
    val id: Long,
    val pointId: Long,
    val task: String?,
    val type: Int,
    val resource: String?
) : Parcelable, CompletableTask {

    @IgnoredOnParcel
    override var isCompleted: Boolean = false

    /**
     * Records the task as done in the user's adventure progression.
     */
    fun notifyCompleted() {
        isCompleted = true
        AdventureProgressionDBHelper.setTaskCompleted(id, pointId)
    }
}
