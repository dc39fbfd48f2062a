package hu.peltafen.onkormanyzatom.data.model.adventure

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import kotlinx.android.parcel.Parcelize

/**
 * A stop of an adventure. A point read for the map list has only its summary fields; details,
 * tasks and quiz are null until the full point is loaded.
 */
@Parcelize
data class Point(
    val id: Long,
    val adventureId: Long = 0,
    val name: String?,
    val sequence: Int,
    val latitude: Double,
    val longitude: Double,
    val lead: String? = null,
    val headlineImage: String? = null,
    val description: String? = null,
    val images: List<String>? = null,
    val tasks: List<Task>? = null,
    val quiz: List<Question>? = null,
    val completed: Boolean = false,
    val qrCode: String? = null
) : Parcelable, ClusterItem {

    val latLng: LatLng
        get() = LatLng(latitude, longitude)

    val hasQrCode: Boolean
        get() = !qrCode.isNullOrEmpty()

    override fun getPosition(): LatLng = latLng

    override fun getTitle(): String? = name

    override fun getSnippet(): String? = lead
}
