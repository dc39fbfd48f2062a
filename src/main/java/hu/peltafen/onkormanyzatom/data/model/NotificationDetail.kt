/*
 * Id and type pair nested in a Notification. It writes the id and then the type, and reads them
 * back in that order, so Notification can embed it inline by calling createFromParcel on its own
 * parcel.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.os.Parcel
import android.os.Parcelable

data class NotificationDetail (
    val id: Long,
    val type: String
): Parcelable {

    constructor(parcel: Parcel): this(
        parcel.readLong(),
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<NotificationDetail> {
        override fun createFromParcel(parcel: Parcel): NotificationDetail {
            return NotificationDetail(parcel)
        }

        override fun newArray(size: Int): Array<NotificationDetail?> {
            return arrayOfNulls(size)
        }
    }

}
