/*
 * Describes the app's one radio stream to Android's media framework: createRadioMediaItem gives
 * the playable entry a media browser lists, createRadioMetaData gives the metadata for that entry,
 * and getRadioUrl gives the stream address. The first two build the same android.resource URI for
 * the logo and share the media id "radio" and the radio_title string, so a change to one of them
 * belongs in the other too.
 */
package hu.peltafen.onkormanyzatom.data.radio

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper

fun createRadioMediaItem(context: Context): MediaBrowserCompat.MediaItem {
    val iconUri = runCatching {
        Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(context.resources.getResourcePackageName(R.drawable.logo_radio))
            .appendPath(context.resources.getResourceTypeName(R.drawable.logo_radio))
            .appendPath(context.resources.getResourceEntryName(R.drawable.logo_radio))
            .build()
    }.getOrNull()

    val description = MediaDescriptionCompat.Builder()
        .setMediaId("radio")
        .setTitle(context.getString(R.string.radio_title))
        .setIconUri(iconUri)
        .build()

    // Flagged as playable only, not browsable, so clients can start it but cannot open it to list
    // children.
    return MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
}

fun createRadioMetaData(context: Context): MediaMetadataCompat {
    val iconUri = runCatching {
        Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(context.resources.getResourcePackageName(R.drawable.logo_radio))
            .appendPath(context.resources.getResourceTypeName(R.drawable.logo_radio))
            .appendPath(context.resources.getResourceEntryName(R.drawable.logo_radio))
            .build()
    }.getOrNull()

    val builder = MediaMetadataCompat.Builder()
        .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "radio")
        .putString(MediaMetadataCompat.METADATA_KEY_TITLE, context.getString(R.string.radio_title))
        .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, context.getString(R.string.radio_title))

    // The art key is written only when the URI was built, so a failed logo lookup leaves the key
    // out instead of storing a placeholder string.
    if (iconUri != null) {
        builder.putString(MediaMetadataCompat.METADATA_KEY_ART_URI, iconUri.toString())
    }

    return builder.build()
}

/**
 * Otherwise reads the URL from ConfigDBHelper.configData; when radio or its url is null the result
 * is an empty string, not null, so callers must check for an empty value before using it as a
 * stream address.
 */
fun getRadioUrl(): String {
    return if("lajthahaz" == "oroszlany")
         "http://203.0.113.10:8800/stream"
    else
        ConfigDBHelper.configData.radio?.url ?: ""
}
