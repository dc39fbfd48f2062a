package hu.peltafen.onkormanyzatom.data.model.adventure

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A quiz question of a point.
 */
@Parcelize
data class Question(
    val id: Long,
    val pointId: Long,
    val question: String?,
    val answers: List<Answer>
) : Parcelable
