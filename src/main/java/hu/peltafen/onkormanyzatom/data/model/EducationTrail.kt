/*
 * Models one educational trail entry and lets it pass between Android components as a Parcelable.
 * A parcel carries no field names, so writeToParcel and Creator.createFromParcel must handle the
 * same seven fields in the same order. Identity rests on id alone, so two instances with the same
 * id but different text compare equal and hash alike.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.os.Parcel
import android.os.Parcelable

open class EducationTrail(
    val id: Long,
    val name: String,
    val description: String,
    val place: String,
    val image: String,
    val number: Int,
    val qrCode: String?
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        return other is EducationTrail && other.id.equals(id)
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeLong(id)
            writeString(name)
            writeString(description)
            writeString(place)
            writeString(image)
            writeInt(number)
            writeString(qrCode)
        }
    }

    class Creator : Parcelable.Creator<EducationTrail> {
        /**
         * The four middle strings are read with !!, so a parcel holding null for name,
         * description, place or image throws here; only qrCode may come back null.
         */
        override fun createFromParcel(source: Parcel) =
            EducationTrail(
                source.readLong(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readString()
            )

        override fun newArray(size: Int) = arrayOfNulls<EducationTrail>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EducationTrail> = Creator()
    }
}
