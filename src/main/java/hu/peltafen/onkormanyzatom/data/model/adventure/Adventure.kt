package hu.peltafen.onkormanyzatom.data.model.adventure

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A city adventure: a route of points. Stored rows carry no completion flag, so completed is
 * false for them; the server sends it for the signed-in user.
 */
@Parcelize
data class Adventure(
    val id: Long,
    val name: String?,
    val modified: Long,
    val lead: String?,
    val description: String?,
    val thumbnail: String?,
    val headlineImage: String?,
    val images: List<String>?,
    val gpx: String?,
    val points: List<Point> = emptyList(),
    val completed: Boolean = false
) : Parcelable
