/*
 * Models an information entry that Gson can fill from either of two JSON key names for title and
 * children, with optional detail and child entries nested inside. The entry can be written to an
 * Android Parcel and rebuilt from it. writeToParcel and CREATOR must mirror each other field for
 * field: each optional part starts with a 1 or 0 presence flag and the child list also has its
 * size, so any change on one side must be made on the other. Equality and hashing use only id.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Information(
    override val id: Long,
    @SerializedName("name", alternate = ["title"]) override val title: String,
    override val url: String?,
    val detail: InformationDetail?,
    @SerializedName("children", alternate = ["subInfoItems"]) val subInfoItems: List<Information>?
) : Parcelable, InformationData {
    override fun equals(other: Any?) = other is Information && id == other.id

    override fun hashCode() = id.hashCode()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeString(url)
        // The flag tells the reader whether to call InformationDetail.CREATOR next.
        if (detail != null) {
            dest.writeInt(1)
            detail.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (subInfoItems != null) {
            dest.writeInt(1)
            dest.writeInt(subInfoItems.size)
            // Children are written recursively, so a whole tree goes into one Parcel; two children
            // give 1, 2, then each child's full encoding.
            subInfoItems.forEach { it.writeToParcel(dest, 0) }
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Information> = object : Parcelable.Creator<Information> {
            override fun createFromParcel(`in`: Parcel): Information {
                return Information(
                    `in`.readLong(),
                    `in`.readString()!!,
                    `in`.readString(),
                    if (`in`.readInt() != 0) {
                        InformationDetail.CREATOR.createFromParcel(`in`)
                    } else {
                        null
                    },
                    if (`in`.readInt() != 0) {
                        val size = `in`.readInt()
                        val list = ArrayList<Information>(size)
                        // Each child is read through this same CREATOR, mirroring the recursive
                        // write.
                        repeat(size) { list.add(CREATOR.createFromParcel(`in`)) }
                        list
                    } else {
                        null
                    }
                )
            }

            override fun newArray(size: Int): Array<Information?> = arrayOfNulls(size)
        }
    }
}
