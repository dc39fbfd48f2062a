/*
 * Represents an event whose JSON snake_case keys are mapped through Gson's SerializedName, and
 * carries it between Android components as a Parcelable. Events are identified only by id and
 * ordered by start date, so sorting a list yields chronological order. writeToParcel and
 * Creator.createFromParcel must stay in lockstep field by field, and the nested Poster is written
 * inline into the same parcel after its own presence flag.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import hu.peltafen.onkormanyzatom.util.dotDateFormat
import java.util.Calendar
import java.util.Date

/**
 * status and reminder are the only mutable fields; equals and hashCode use only id, so changing
 * them does not move an event within a HashSet or HashMap.
 */
data class Event(
    val id: Long,
    val created: Date,
    val title: String,
    val description: String?,
    val place: String?,
    @SerializedName("date_from")
    val dateFrom: Date,
    @SerializedName("date_to")
    val dateTo: Date,
    val address: String?,
    val gdpr_text: String?,
    val lat: Double?,
    val lng: Double?,
    val image: String?,
    val poster: Poster?,
    @SerializedName("event_category_id")
    val categoryId: Int,
    @EventStatus
    var status: String?,
    var reminder: Long?,
) : Parcelable, Comparable<Event> {

    override fun equals(other: Any?): Boolean {
        return other is Event && other.id == id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Only dateFrom is compared, so two distinct events starting at the same moment return 0 here
     * even though equals is false.
     */
    override fun compareTo(other: Event): Int {
        return dateFrom.compareTo(other.dateFrom)
    }

    val hasLatLng get() = lat != null && lng != null

    /**
     * Builds a new LatLng on each access and yields null unless both coordinates are present; the
     * hasLatLng check is what makes the !! succeed.
     */
    val latLng get() = if (hasLatLng) LatLng(lat!!, lng!!) else null

    val dFrom: String get() = dotDateFormat.format(dateFrom)

    val dTo: String get() = dotDateFormat.format(dateTo)

    /**
     * Each access returns a fresh Calendar in the default time zone and locale, set to dateFrom,
     * so callers can modify it without touching the event.
     */
    val from: Calendar get() = Calendar.getInstance().also { it.timeInMillis = dateFrom.time }

    val to: Calendar get() = Calendar.getInstance().also { it.timeInMillis = dateTo.time }

    /**
     * Values used for status; since status is a nullable String, null is a further state distinct
     * from NOTHING.
     */
    companion object {
        const val NOTHING = "NOTHING"
        const val ACCEPT = "ACCEPT"
        const val REJECT = "REJECT"
        const val MAYBE = "MAYBE"

        @JvmField
        val CREATOR: Parcelable.Creator<Event> = Creator()
    }

    class Creator : Parcelable.Creator<Event> {
        /**
         * Reads in exactly the order writeToParcel writes. For lat, a flag of 0 yields null
         * without consuming a double, while 1 is followed by the double. Dates come back through
         * readSerializable and are cast to Date, and title uses !!, so a null title throws.
         */
        override fun createFromParcel(parcel: Parcel): Event {
            return Event(
                parcel.readLong(),
                parcel.readSerializable() as Date,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.readString(),
                if (parcel.readInt() != 0)
                    Poster.CREATOR.createFromParcel(parcel)
                else null,
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() != 0)
                    parcel.readLong()
                else null
            )
        }

        override fun newArray(size: Int): Array<Event?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a 1/0 presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeLong(id)
            writeSerializable(created)
            writeString(title)
            writeString(description)
            writeString(place)
            writeSerializable(dateFrom)
            writeSerializable(dateTo)
            writeString(address)
            writeString(gdpr_text)
            // Strings need no flag because writeString records null itself; only lat, lng, poster
            // and reminder get explicit flags.
            if (lat != null) {
                writeInt(1); writeDouble(lat)
            } else writeInt(0)
            if (lng != null) {
                writeInt(1); writeDouble(lng)
            } else writeInt(0)

            writeString(image)
            if (poster != null) {
                // Poster writes its fields straight into this parcel, so the reader must call
                // Poster.CREATOR at this same position, right after the 1 flag.
                writeInt(1); poster.writeToParcel(parcel, 0)
            } else {
                writeInt(0)
            }
            writeInt(categoryId)
            writeString(status)
            if (reminder != null) {
                // reminder is a var, so it cannot be smart-cast and !! is used; the null check
                // just above makes it non-null here.
                writeInt(1); writeLong(reminder!!)
            } else {
                writeInt(0)
            }
        }
    }

    /**
     * Poster image description; width and height travel as flagged ints and url as a plain
     * nullable string.
     */
    data class Poster(
        val url: String?,
        val width: Int?,
        val height: Int?
    ) : Parcelable {

        /**
         * True when any part is missing; for example, a url with width 800 but a null height
         * counts as empty.
         */
        val isEmpty get() = url.isNullOrEmpty() || width == null || height == null

        class Creator : Parcelable.Creator<Poster> {
            /**
             * Mirrors writeToParcel below: url first, then a flag and an int for width, then a
             * flag and an int for height.
             */
            override fun createFromParcel(parcel: Parcel): Poster = Poster(
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null
            )

            override fun newArray(size: Int): Array<Poster?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Poster> = Creator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeString(url)
                if (width != null) {
                    writeInt(1); writeInt(width)
                } else writeInt(0)
                if (height != null) {
                    writeInt(1); writeInt(height)
                } else writeInt(0)
            }
        }
    }
}
