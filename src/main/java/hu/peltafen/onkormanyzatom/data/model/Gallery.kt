/*
 * Represents a gallery by id and name and lets it pass through an Android Parcel; a shared ALL
 * instance with id -1 acts as a sentinel.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.os.Parcel
import android.os.Parcelable

data class Gallery(
    val id: Int, val name: String
) : Parcelable {
    /**
     * Compares by reference, so only the ALL object itself matches; an equal-valued copy,
     * including one read back from a Parcel, returns false.
     */
    fun isAll() = this === ALL

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
    }

    companion object {
        val ALL = Gallery(-1, "Összes")

        @JvmField
        val CREATOR = object : Parcelable.Creator<Gallery> {
            override fun createFromParcel(`in`: Parcel): Gallery {
                // Reads the fields in the order writeToParcel wrote them; a null name throws here.
                return Gallery(`in`.readInt(), `in`.readString()!!)
            }

            override fun newArray(size: Int): Array<Gallery?> {
                return arrayOfNulls(size)
            }
        }
    }
}
