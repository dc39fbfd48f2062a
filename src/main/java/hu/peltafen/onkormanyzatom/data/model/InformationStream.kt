/*
 * Parcelable pair of a stream URL and its thumbnail URL, both nullable.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InformationStream(val url: String?, val thumbnailUrl: String?) : Parcelable
