/*
 * Holds the full content of one information entry: the headline image, texts, publish date,
 * gallery addresses, links, a stream and a video address, all optional apart from id. It moves
 * through an Android Parcel as a strict sequence. Nullable numbers and objects get a 1 or 0
 * presence flag first, and the link list also gets its size. createFromParcel has to consume
 * exactly that sequence, and it reads links and the stream directly as raw strings. Equality and
 * hashing use only id.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.os.Parcel
import android.os.Parcelable

data class InformationDetail(
    val id: Long,
    val headlineImageUrl: String?,
    val title: String?,
    val datePublished: Long?,
    val headline: String?,
    val article: String?,
    val gallery: List<String>?,
    val links: List<InformationLink>?,
    val stream: InformationStream?,
    val youtubeUrl: String?
) : Parcelable {
    /**
     * Details with the same id are equal even if their contents differ.
     */
    override fun equals(other: Any?) = other is InformationDetail && id == other.id

    override fun hashCode() = id.hashCode()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(headlineImageUrl)
        dest.writeString(title)
        // A flag precedes the long because a Parcel long cannot carry null.
        if (datePublished != null) {
            dest.writeInt(1)
            dest.writeLong(datePublished)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(headline)
        dest.writeString(article)
        // Android writes a null list as length -1, and createStringArrayList turns that back into
        // null.
        dest.writeStringList(gallery)
        if (links != null) {
            dest.writeInt(1)
            dest.writeInt(links.size)
            // The reader rebuilds each link from three consecutive strings, so this write has to
            // produce exactly those three strings in constructor order.
            links.forEach { it.writeToParcel(dest, 0) }
        } else {
            dest.writeInt(0)
        }
        if (stream != null) {
            dest.writeInt(1)
            // The reader builds the stream from two consecutive strings, so this write has to emit
            // exactly those two.
            stream.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(youtubeUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InformationDetail> {
            override fun createFromParcel(`in`: Parcel): InformationDetail {
                return InformationDetail(
                    `in`.readLong(),
                    `in`.readString(),
                    `in`.readString(),
                    if (`in`.readInt() != 0) `in`.readLong() else null,
                    `in`.readString(),
                    `in`.readString(),
                    `in`.createStringArrayList(),
                    if (`in`.readInt() != 0) {
                        val size = `in`.readInt()
                        val list = ArrayList<InformationLink>(size)
                        repeat(size) { list.add(InformationLink(`in`.readString(), `in`.readString(), `in`.readString())) }
                        list
                    } else {
                        null
                    },
                    if (`in`.readInt() != 0) InformationStream(`in`.readString(), `in`.readString()) else null,
                    `in`.readString()
                )
            }

            override fun newArray(size: Int): Array<InformationDetail?> = arrayOfNulls(size)
        }
    }
}
