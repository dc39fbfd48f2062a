package hu.peltafen.onkormanyzatom.data.model.adventure

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * An option of a quiz question; isCorrect marks the right one.
 */
@Parcelize
data class Answer(
    val id: Long,
    val questionId: Long,
    val answer: String?,
    val isCorrect: Boolean
) : Parcelable
