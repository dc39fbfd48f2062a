/*
 * Parcelable holder of a link's title, target and image URL, all nullable.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InformationLink(val title: String?, val link: String?, val imageUrl: String?) : Parcelable
