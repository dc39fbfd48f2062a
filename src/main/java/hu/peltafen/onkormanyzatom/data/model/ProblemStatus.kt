package hu.peltafen.onkormanyzatom.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IntDef
import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Data type containing response for actions on problems.
 *
 * @param statusId Identificator of the status
 * @param state User-readable status
 * @param displayStatus Displayed status
 * @param statusText Text of the status
 * @param description Description of the response
 * @param date Date on the status, timestamp
 * @param image Image url or null
 */
data class ProblemStatus(@StatusId val statusId: Int,
                    val state: String?,
                    @SerializedName("status") val displayStatus: String,
                    val statusText: String?,
                    @SerializedName(value = "description", alternate=arrayOf("statusDescription"))
                    val description: String,
                    val date: Long,
                    val image: String?) : Parcelable {
    companion object {
        const val NEW = 1
        const val IN_PROGRESS = 2
        const val NOT_SOLVED = 3
        const val SOLVED = 4

        @JvmField
        val CREATOR = object : Parcelable.Creator<ProblemStatus> {
            override fun createFromParcel(parcel: Parcel): ProblemStatus {
                return ProblemStatus(parcel)
            }

            override fun newArray(size: Int): Array<ProblemStatus?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Date of the status, in human-readable format.
     */
    val dateText: String
        get() {
            val cal = Calendar.getInstance()
            // date holds seconds, and Date expects milliseconds, so 60 becomes 60000 ms.
            cal.time = Date(date * 1000)
            // Uses the default time zone and locale, giving text like "<year>. <month name>
            // <day>."
            return "${cal.get(Calendar.YEAR)}. " +
                    "${cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())}" +
                    " ${cal.get(Calendar.DAY_OF_MONTH)}."
        }


    /**
     * True or false if status has any image
     */
    val hasImage: Boolean
        get() = !image.isNullOrEmpty()

    /**
     * Reads must follow the order of writeToParcel; displayStatus and description are asserted
     * non-null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()
    )

    // Two statuses are equal when their ids match
    override fun equals(other: Any?): Boolean {
        return other is ProblemStatus && statusId == other.statusId
    }

    override fun hashCode(): Int {
        return statusId
    }

    /**
     * Field order here must match the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(statusId)
        parcel.writeString(state)
        parcel.writeString(displayStatus)
        parcel.writeString(statusText)
        parcel.writeString(description)
        parcel.writeLong(date)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Runtime retention keeps the annotation visible to reflection; IntDef limits statusId to the
     * four constants for lint checks.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(NEW, IN_PROGRESS, NOT_SOLVED, SOLVED)
    annotation class StatusId
}
