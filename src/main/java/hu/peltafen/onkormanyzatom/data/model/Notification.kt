/*
 * Holds one notification and passes it between Android components as a Parcel. Fields are written
 * in a fixed order, and the Parcel constructor reads them back in that same order. The nested
 * detail is written inline, not as a separate Parcelable. Equality and hashing use only the id, so
 * two copies that differ in viewed or any other field count as the same notification.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat

data class Notification (
    val id: Long,
    val title: String,
    val message: String,
    val sent: Long,
    val image: String,
    var viewed: Boolean,
    val detail: NotificationDetail
): Parcelable {

    /**
     * Reads must match writeToParcel field for field; the non-null assertions throw if a null
     * string was written for title, message or image.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        NotificationDetail.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeLong(sent)
        parcel.writeString(image)
        parcel.writeInt(if (viewed) 1 else 0)
        // The detail goes straight into the same parcel with no marker, so the constructor
        // continues reading it from the current position through
        // NotificationDetail.createFromParcel.
        detail.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the id is compared, so sets and maps treat notifications with the same id as duplicates
     * even when viewed differs.
     */
    override fun equals(other: Any?): Boolean {
        return other is Notification && this.id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    // Formatted send time; `sent` is in seconds
    val getSent: String
        get() {
            // Seconds become milliseconds; for example, sent = 60 gives 60000 ms. Formatting uses
            // the default locale and time zone.
            return SimpleDateFormat("yyyy. MMM dd HH:mm").format(sent * 1000)
        }

    companion object CREATOR : Parcelable.Creator<Notification> {
        override fun createFromParcel(parcel: Parcel): Notification {
            return Notification(parcel)
        }

        override fun newArray(size: Int): Array<Notification?> {
            return arrayOfNulls(size)
        }
    }

}
