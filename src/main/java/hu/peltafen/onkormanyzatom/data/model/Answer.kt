/*
 * Holds one answer option with its value range, the user's response, an image and result
 * statistics, and passes it between Android components through a Parcel. The secondary constructor
 * must read the fields in exactly the order writeToParcel writes them, or values shift into the
 * wrong fields.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.os.Parcel
import android.os.Parcelable

data class Answer(
    val id: Long,
    val name: String,
    val sequence: Int?,
    val minValue: Int?,
    val maxValue: Int?,
    var answer: String?,
    var image: String?,
    val average: Float?,
    val result: Int?,
    val marked: Boolean?
) : Parcelable {

    /**
     * Each nullable number or flag is preceded by an int marker, where nonzero means a value
     * follows; name is required, so a null string there throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readFloat() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )

    fun getAvg(): Int {
        // Midpoint by integer division: min 1 and max 10 give 9 / 2 = 4, plus 1 = 5. Throws if
        // either bound is null.
        return (maxValue!! - minValue!!) / 2 + minValue
    }

    fun getDisplayMinValue(): String {
        // A null bound produces the text "null" rather than an empty string.
        return minValue.toString()
    }

    fun getDisplayMaxValue(): String {
        return maxValue.toString()
    }

    fun getDisplayAvgValue(): String {
        return getAvg().toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        if (sequence != null) {
            parcel.writeInt(1)
            parcel.writeInt(sequence)
        } else {
            parcel.writeInt(0)
        }
        if (minValue != null) {
            parcel.writeInt(1)
            parcel.writeInt(minValue)
        } else {
            parcel.writeInt(0)
        }
        if (maxValue != null) {
            parcel.writeInt(1)
            parcel.writeInt(maxValue)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(answer)
        parcel.writeString(image)
        if (average != null) {
            parcel.writeInt(1)
            parcel.writeFloat(average)
        } else {
            parcel.writeInt(0)
        }
        if (result != null) {
            parcel.writeInt(1)
            parcel.writeInt(result)
        } else {
            parcel.writeInt(0)
        }
        if (marked != null) {
            parcel.writeInt(1)
            // The Boolean is written as 1 or 0 after its presence marker, matching the nested
            // readInt check in the constructor.
            parcel.writeInt(if (marked) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Answer> = object : Parcelable.Creator<Answer> {
            override fun createFromParcel(parcel: Parcel): Answer {
                return Answer(parcel)
            }

            override fun newArray(size: Int): Array<Answer?> {
                return arrayOfNulls(size)
            }
        }
    }
}
