/*
 * Represents a reported problem that Gson builds from JSON and that is passed between components
 * as a Parcel. writeToParcel and the Parcel constructor must stay in lockstep. The nullable
 * userId, categoryId and statusLog are each preceded by a 1 or 0 presence flag, while strings and
 * the Date are written directly. The status log, the ownership type and the send time feed the
 * display helpers getDisplayStatus, getCanUserConnect and dateText.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * For fields annotated with SerializedName, Gson writes the value name and accepts either that
 * name or the alternate one when reading JSON.
 */
data class Problem(
    @SerializedName(value = "problemId", alternate = ["id"]) val id: Long,
    val userId: Long?,
    val userName: String?,
    val sendDate: Date?,
    val dateSent: Long,
    val title: String,
    val description: String,
    val currentStatusState: String?,
    val type: String?,
    val solved: Boolean,
    val city: String?,
    val street: String?,
    val image: String?,
    val thumbnail: String?,
    val categoryId: Int?,
    @AssociationType var sendType: Int,
    @SerializedName(value = "lat", alternate = ["latitude"]) val lat: Double,
    @SerializedName(value = "lng", alternate = ["longitude"]) val lng: Double,
    val address: String?,
    @SerializedName(value = "statusLog", alternate = ["statusLogs"]) val statusLog: List<ProblemStatus>?,
    @SerializedName(value = "connectedUserCount", alternate = ["connectedUsers"]) var connectedUserCount: Int
) : Parcelable {

    /**
     * Reads mirror writeToParcel in order; title and description throw if they were written as
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // Size followed by the items, matching writeToParcel
            val size = parcel.readInt()
            // Pre-sized to the stored count; for example, size 3 reads three ProblemStatus entries
            // back in their written order.
            ArrayList<ProblemStatus>(size).apply {
                repeat(size) { add(ProblemStatus.CREATOR.createFromParcel(parcel)) }
            }
        } else null,
        parcel.readInt()
    )

    fun getDisplayStatus(): String {
        // Uses the entry with the largest date; a null or empty log yields an empty string.
        return statusLog?.maxByOrNull { it.date }?.displayStatus ?: ""
    }

    fun getCanUserConnect(): Boolean {
        // True only when the problem is unsolved and type equals NONE; a null type gives false.
        return !solved && type == NONE
    }

    fun getLatLng(): LatLng {
        return LatLng(lat, lng)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // A flag of 1 and then the value, or 0 alone; the constructor checks the flag before
        // reading the Long.
        if (userId != null) {
            parcel.writeInt(1)
            parcel.writeLong(userId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(userName)
        // Accepts a null sendDate, which readSerializable returns as null on the reading side.
        parcel.writeSerializable(sendDate)
        parcel.writeLong(dateSent)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(currentStatusState)
        parcel.writeString(type)
        parcel.writeInt(if (solved) 1 else 0)
        parcel.writeString(city)
        parcel.writeString(street)
        parcel.writeString(image)
        parcel.writeString(thumbnail)
        if (categoryId != null) {
            parcel.writeInt(1)
            parcel.writeInt(categoryId)
        } else {
            parcel.writeInt(0)
        }
        // Written as a plain int with no presence flag, matching the constructor's readInt.
        parcel.writeInt(sendType)
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
        parcel.writeString(address)
        // Layout is a flag, then the count, then each status through its own writeToParcel, which
        // the constructor reads back in the same sequence.
        if (statusLog != null) {
            parcel.writeInt(1)
            parcel.writeInt(statusLog.size)
            statusLog.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(connectedUserCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the id is compared, so changes to connectedUserCount or sendType leave equality
     * unchanged.
     */
    override fun equals(other: Any?): Boolean {
        return other is Problem && this.id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Runtime-retained marker applied to sendType.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class AssociationType

    companion object CREATOR : Parcelable.Creator<Problem> {

        /**
         * Compared against type in getCanUserConnect; only NONE is used there.
         */
        const val NONE = "notUserSentAndNotConnected"
        const val OWNED = "userSentAndNotConnected"
        const val CONNECTED = "notUserSentAndConnected"

        override fun createFromParcel(parcel: Parcel): Problem {
            return Problem(parcel)
        }

        override fun newArray(size: Int): Array<Problem?> {
            return arrayOfNulls(size)
        }

    }

    val dateText: String
        get() {
            val cal = Calendar.getInstance()
            // dateSent is in seconds; for example, 86400 becomes 86400000 ms, one day after the
            // epoch, in the default time zone.
            cal.time = Date(dateSent * 1000)

            val year = cal.get(Calendar.YEAR)
            // Full month name in the default locale, for example "1970. January 2." under an
            // English locale in UTC.
            val month = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())
            val day = cal.get(Calendar.DATE)

            return "$year. $month $day."
        }

}
