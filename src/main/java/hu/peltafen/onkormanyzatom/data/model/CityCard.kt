/*
 * Holds one map card item that Gson fills from JSON, that can be passed between Android components
 * as a Parcelable, and that the maps clustering library can show as a marker. Its category is
 * written inline in the same parcel and read back by the category's own creator at that position,
 * so the field order in both files must stay in step.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.google.maps.android.clustering.ClusterItem

/**
 * Alternate names let Gson fill one property from any of several JSON keys, so payloads that name
 * these fields differently map onto the same class.
 */
data class CityCard(
    @SerializedName("cardId") val id: Long,
    @SerializedName(value = "citycardType", alternate = ["filter"]) val category: CityCardCategory,
    @SerializedName(value = "owner", alternate = ["cardOwnerName"]) val cardOwnerName: String?,
    @SerializedName(value = "title", alternate = ["mainTitle"]) val mainTitle: String?,
    val secondaryTitle: String?,
    val description: String,
    @SerializedName(value = "latitude", alternate = ["lat"]) val lat: Double,
    @SerializedName(value = "longitude", alternate = ["lng"]) val lng: Double,
    val address: String?,
    val phoneNumber: String?,
    val email: String?,
    val webPage: String?,
    val cityQuarter: String?,
    val thumbnail: String?,
    val listImageUrl: String?,
    @SerializedName(value = "headlineImageUrl", alternate = ["image"]) val image: String?,
    var discount: String?,
    var discountUsed: Boolean?,
    val featured: Boolean?,
    val highlighted: Boolean?,
    @SerializedName("openingHours") val openHours: String?,
    @SerializedName("openingHoursHtml") val openHoursHtml: String?,
    val nowOpened: String?,
    var distance: Double,
) : Parcelable, ClusterItem {

    fun getCategoryId(): Long = category.id

    fun getCategoryName(): String = category.name

    /**
     * The marker title is the first non-null of mainTitle, cardOwnerName and secondaryTitle: a
     * card with mainTitle null and owner "X" shows "X", and a card with all three null shows an
     * empty string.
     */
    override fun getTitle() = mainTitle ?: cardOwnerName ?: secondaryTitle ?: ""

    override fun getPosition() = LatLng(lat, lng)

    override fun getSnippet(): Nothing? = null

    /**
     * Equality and hashCode use only id, so two cards with the same id but a different distance or
     * discount count as equal, and a set keeps just one of them.
     */
    override fun equals(other: Any?) = other is CityCard && id == other.id

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun describeContents() = 0

    /**
     * Fields are written in exactly the order CREATOR reads them, so adding, removing or
     * reordering one here without the same change there shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.id)
        // The category goes into this parcel directly, not as a nested Parcelable, so
        // CityCardCategory.CREATOR must read it at this same position.
        this.category.writeToParcel(dest, 0)
        dest.writeString(this.cardOwnerName)
        dest.writeString(this.mainTitle)
        dest.writeString(this.secondaryTitle)
        dest.writeString(this.description)
        dest.writeDouble(this.lat)
        dest.writeDouble(this.lng)
        dest.writeString(this.address)
        dest.writeString(this.phoneNumber)
        dest.writeString(this.email)
        dest.writeString(this.webPage)
        dest.writeString(this.cityQuarter)
        dest.writeString(this.thumbnail)
        dest.writeString(this.listImageUrl)
        dest.writeString(this.image)
        dest.writeString(this.discount)

        // Each nullable Boolean is written as a presence int, 0 for null and 1 otherwise, and then
        // as a 0 or 1 value only when present, so null takes one int and true takes 1 then 1.
        if (this.discountUsed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.discountUsed!!) 1 else 0)
        }

        if (this.featured == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.featured!!) 1 else 0)
        }

        if (this.highlighted == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.highlighted!!) 1 else 0)
        }

        dest.writeString(this.openHours)
        dest.writeString(this.openHoursHtml)
        dest.writeString(this.nowOpened)
        dest.writeDouble(this.distance)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CityCard> {
            // Reads mirror writeToParcel field by field, and description is forced non-null with
            // !!.
            override fun createFromParcel(source: Parcel) = CityCard(
                source.readLong(),
                CityCardCategory.CREATOR.createFromParcel(source),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()!!,
                source.readDouble(),
                source.readDouble(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                when (source.readInt()) {
                    // A presence int of 0 means null with no second int; any other value reads one
                    // more int, where nonzero means true.
                    0 -> null
                    else -> source.readInt() != 0
                },
                when (source.readInt()) {
                    0 -> null
                    else -> source.readInt() != 0
                },
                when (source.readInt()) {
                    0 -> null
                    else -> source.readInt() != 0
                },
                source.readString(),
                source.readString(),
                source.readString(),
                source.readDouble()
            )

            override fun newArray(size: Int) = arrayOfNulls<CityCard>(size)
        }
    }
}
