package hu.peltafen.onkormanyzatom.data.model.youtube

import android.os.Parcelable
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import kotlinx.android.parcel.Parcelize

/**
 * Where a YouTube video stands, handed between the inline and the fullscreen player.
 * currentPosition is in seconds.
 */
@Parcelize
data class VideoState(
    val videoId: String?,
    val currentPosition: Float,
    val isPlaying: Boolean
) : Parcelable

fun YouTubePlayerTracker.getVideoState() =
    VideoState(videoId, currentSecond, state == PlayerConstants.PlayerState.PLAYING)
