package hu.peltafen.onkormanyzatom.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A category a problem report can be filed under. Equality compares id and name, as generated
 * for a data class.
 */
@Parcelize
data class ProblemCategory(
    val id: Int,
    val name: String
) : Parcelable
