package hu.peltafen.onkormanyzatom.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Represents a single publication with image and pdf file, or just
 * a text.
 *
 * @param id Identification key of the publication
 * @param title Title of the publication
 * @param image Image url, or none
 * @param created DateTime, when the publication was created
 * @param pdf PDF document url, or none
 */
data class Publication(val id: Long,
                       val title: String,
                       @SerializedName(value = "headline_image", alternate=arrayOf("imageUrl"))
                       val image: String?,
                       @SerializedName(value = "created", alternate=arrayOf("datePublished"))
                       val created: Long,
                       @SerializedName(value = "pdf_file", alternate=arrayOf("publicationUrl"))
                                     val pdf: String?) : Parcelable, Comparable<Publication> {
    /**
     * Reads follow the order of writeToParcel; title is asserted non-null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readLong(),
            parcel.readString()
    ) {
    }

    // Two publications are equal when their ids match
    override fun equals(other: Any?): Boolean {
        return other is Publication && id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Field order must match the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeLong(created)
        parcel.writeString(pdf)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Orders by created, oldest first; comparing instead of subtracting avoids Long overflow.
     * Equal created values give 0 even when ids differ.
     */
    override fun compareTo(other: Publication) = if(created < other.created) -1 else if(created == other.created) 0 else 1

    /**
     * Naming the companion CREATOR exposes the static CREATOR field Android needs for
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<Publication> {
        override fun createFromParcel(parcel: Parcel): Publication {
            return Publication(parcel)
        }

        override fun newArray(size: Int): Array<Publication?> {
            return arrayOfNulls(size)
        }
    }
}
