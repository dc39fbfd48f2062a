/*
 * Models a news article with its category, links, stream and images, read from JSON by Gson and
 * passed between Android components as a Parcelable. The SerializedName annotations accept more
 * than one key spelling for several fields. Articles are equal by id alone and sort by their
 * created value. writeToParcel and Creator.createFromParcel must handle fields in the same order.
 * Each nullable nested value or list is preceded by a 1 or 0 presence int, and the nested
 * Category, Link and Stream types write their own fields in the same way.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * For each annotated field, Gson uses the value key when writing and accepts either the value key
 * or any alternate key when reading.
 */
data class Article(
    val id: Long,
    val title: String,
    @SerializedName(alternate = ["lead"], value = "headline") val lead: String?,
    @SerializedName(alternate = ["headlineImageUrl"], value = "headline_image") val headlineImage: String?,
    @SerializedName(alternate = ["thumbnail", "listImageUrl"], value = "listImage") val thumbnail: String?,
    val article: String?,
    @SerializedName(alternate = ["created"], value = "datePublished") val created: Long,
    val type: String?,
    @SerializedName(alternate = ["youtubeUrl"], value = "youtube_link") val youtubeLink: String?,
    @SerializedName("stream_url") val streamUrl: String?,
    @SerializedName("stream_type") val streamType: String?,
    val stream: Stream?,
    val link: String?,
    val links: List<Link>?,
    @SerializedName(alternate = ["gallery"], value = "images") val images: List<String>?,
    @SerializedName("article_category_id") var categoryId: Int,
    @SerializedName(alternate = ["category"], value = "newsCategory") val category: Category,
    val featured: Boolean,
    var viewed: Boolean?
) : Parcelable, Comparable<Article> {

    /**
     * Sorting goes by created ascending: 1000 against 2000 gives -1, so the older article comes
     * first. Two articles with the same created value compare as 0 even when their ids differ.
     */
    override fun compareTo(other: Article) = when {
        this.created < other.created -> -1
        this.created == other.created -> 0
        else -> 1
    }

    /**
     * This overrides the generated data-class equality, so copies with a different viewed flag or
     * title still match in sets and maps.
     */
    override fun equals(other: Any?) = other is Article && this.id == other.id

    override fun hashCode() = this.id.hashCode()

    /**
     * Integer division truncates, so created 1700000123456 gives 1700000123.
     */
    val timestamp get() = this.created / 1000

    override fun describeContents() = 0

    /**
     * This write order is the parcel layout that createFromParcel reads back field by field, so
     * adding or moving a field means changing both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(this.id)
        parcel.writeString(this.title)
        parcel.writeString(this.lead)
        parcel.writeString(this.headlineImage)
        parcel.writeString(this.thumbnail)
        parcel.writeString(this.article)
        parcel.writeLong(this.created)
        parcel.writeString(this.type)
        parcel.writeString(this.youtubeLink)
        parcel.writeString(this.streamUrl)
        parcel.writeString(this.streamType)

        // The presence int is read first on the other side, and it decides whether Stream.CREATOR
        // is called at all.
        this.stream.let {
            if (it != null) {
                parcel.writeInt(1)
                it.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }

        parcel.writeString(this.link)

        // The layout is the flag, then the count, then each Link, so two links write 1, 2, link,
        // link. An empty list writes 1, 0 and comes back as an empty list, not null.
        this.links.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it.size)

                it.forEach { link -> link.writeToParcel(parcel, 0) }
            } else {
                parcel.writeInt(0)
            }
        }

        parcel.writeStringList(this.images)
        parcel.writeInt(this.categoryId)

        // Category is non-null, so it gets no presence flag and is read back directly.
        this.category.writeToParcel(parcel, 0)
        parcel.writeInt(if (this.featured) 1 else 0)

        // A nullable Boolean takes one or two ints: null writes 0, false writes 1, 0, and true
        // writes 1, 1.
        this.viewed.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } else {
                parcel.writeInt(0)
            }
        }
    }

    class Creator : Parcelable.Creator<Article> {
        override fun createFromParcel(parcel: Parcel): Article {
            val id = parcel.readLong()
            // The title was written from a non-null property, so the assertion holds for parcels
            // made by writeToParcel.
            val title = parcel.readString()!!
            val lead = parcel.readString()
            val headlineImage = parcel.readString()
            val thumbnail = parcel.readString()
            val article = parcel.readString()
            val created = parcel.readLong()
            val type = parcel.readString()
            val youtubeLink = parcel.readString()
            val streamUrl = parcel.readString()
            val streamType = parcel.readString()
            val stream = if (parcel.readInt() != 0) Stream.CREATOR.createFromParcel(parcel) else null
            val link = parcel.readString()
            val links = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<Link>(size)
                var currentSize = 0

                // Post-increment compares before it adds, so the loop runs exactly size times, and
                // a size of 0 adds nothing.
                while (currentSize++ < size) list.add(Link.CREATOR.createFromParcel(parcel))

                list
            } else null
            val images = parcel.createStringArrayList()
            val categoryId = parcel.readInt()
            val category = Category.CREATOR.createFromParcel(parcel)
            val featured = parcel.readInt() != 0
            // This reverses the two-int encoding of viewed in writeToParcel.
            val viewed = if (parcel.readInt() != 0) parcel.readInt() != 0 else null

            return Article(id, title, lead, headlineImage, thumbnail, article, created, type, youtubeLink, streamUrl, streamType, stream, link, links, images, categoryId, category, featured, viewed)
        }

        override fun newArray(size: Int) = arrayOfNulls<Article>(size)
    }

    data class Category(
        val id: Int,
        val name: String,
        val textColor: String?,
        val backgroundColor: String?
    ) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(this.id)
            parcel.writeString(this.name)
            parcel.writeString(this.textColor)
            parcel.writeString(this.backgroundColor)
        }

        override fun equals(other: Any?) = other is Category && this.id == other.id

        override fun hashCode() = this.id.hashCode()

        /**
         * This compares by identity, so a separate Category with id -1 is not ALL here, even
         * though equals would match it.
         */
        val isAll get() = this === ALL

        /**
         * Null colors fall back to white for the background and black for the text. A string that
         * Color.parseColor cannot parse makes it throw IllegalArgumentException.
         */
        fun parseBackgroundColor() = Color.parseColor(this.backgroundColor ?: "#FFFFFF")
        fun parseTextColor() = Color.parseColor(this.textColor ?: "#000000")

        class Creator : Parcelable.Creator<Category> {
            override fun createFromParcel(parcel: Parcel) =
                Category(parcel.readInt(), parcel.readString()!!, parcel.readString(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<Category>(size)
        }

        companion object {
            /**
             * This sentinel instance is recognized only through the isAll check.
             */
            val ALL = Category(-1, "", "", "")

            @JvmField
            val CREATOR: Parcelable.Creator<Category> = Creator()
        }
    }

    data class Link(
        val id: Long,
        val title: String,
        val link: String?,
        val imageUrl: String
    ) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(this.id)
            parcel.writeString(this.title)
            parcel.writeString(this.link)
            parcel.writeString(this.imageUrl)
        }

        class Creator : Parcelable.Creator<Link> {
            override fun createFromParcel(parcel: Parcel) =
                Link(parcel.readLong(), parcel.readString()!!, parcel.readString(), parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<Link>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Link> = Creator()
        }
    }

    data class Stream(
        val url: String,
        val thumbnailUrl: String?
    ) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.url)
            parcel.writeString(this.thumbnailUrl)
        }

        class Creator : Parcelable.Creator<Stream> {
            override fun createFromParcel(parcel: Parcel) =
                Stream(parcel.readString()!!, parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<Stream>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Stream> = Creator()
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Article> = Creator()
    }
}
