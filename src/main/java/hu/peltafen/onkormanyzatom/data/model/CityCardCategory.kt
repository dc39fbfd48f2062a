/*
 * Describes a card category that Gson fills from JSON and that is parcelled on its own or inline
 * inside CityCard's parcel. Two lazily built constants supply pseudo-categories with the ids -1
 * and -2.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CityCardCategory(
    val id: Long,
    val name: String,
    @SerializedName(value = "filterImage", alternate = ["image"]) val image: String?,
    @SerializedName("image_pin") val imagePin: String?
) : Parcelable {

    companion object {
        /**
         * Built on first access and then reused, and since equality compares only id, any category
         * with id -1 equals this one whatever its name or images.
         */
        val TYPE_ALL: CityCardCategory by lazy {
            CityCardCategory(
                id = -1,
                name = "Összes",
                image = "allcitycard",
                imagePin = "allcitycard"
            )
        }

        val TYPE_FAVORITE: CityCardCategory by lazy {
            CityCardCategory(
                id = -2,
                name = "Kedvencek",
                image = "favoritecitycard",
                imagePin = "favoritecitycard"
            )
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<CityCardCategory> {
            override fun createFromParcel(source: Parcel) = CityCardCategory(
                source.readLong(),
                source.readString()!!,
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<CityCardCategory>(size)
        }
    }

    /**
     * Comparing only id means two categories with the same id but different images or names are
     * equal and hash alike.
     */
    override fun equals(other: Any?) = other is CityCardCategory && id == other.id

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun describeContents() = 0

    /**
     * The order must match createFromParcel, which reads name back with !!, so a non-null name is
     * expected at this position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.id)
        dest.writeString(this.name)
        dest.writeString(this.image)
        dest.writeString(this.imagePin)
    }
}
