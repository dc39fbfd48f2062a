/*
 * Takes a VideoState from the intent, plays its video from the stored position once the player is
 * ready, and updates the position every second. Whenever the activity finishes, it returns the
 * latest state as an OK result, which VideoStateContract reads back.
 */
package hu.peltafen.onkormanyzatom.view.video_fullscreen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import hu.peltafen.onkormanyzatom.data.model.youtube.VideoState

/** Plays a YouTube video full screen from the state it is given and hands the state back. */
class YoutubeFullscreenActivity : AppCompatActivity() {

    private var state = VideoState(null, 0f, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the extra, the default state has no video id, so onReady loads nothing.
        intent.getParcelableExtra<VideoState>(VideoStateContract.VIDEO_STATE)?.let { state = it }
        val player = YouTubePlayerView(this)
        setContentView(player)
        // The player view observes the activity's lifecycle.
        lifecycle.addObserver(player)
        player.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                state.videoId?.let { youTubePlayer.loadVideo(it, state.currentPosition) }
            }

            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                // For example, after playing from 30 s to 42.5 s the state holds 42.5, and that is
                // the value finish hands back.
                state = state.copy(currentPosition = second)
            }
        })
    }

    override fun finish() {
        // The result is set inside finish, so every exit that goes through finish carries the
        // state, including the default back press.
        setResult(Activity.RESULT_OK, Intent().putExtra(VideoStateContract.VIDEO_STATE, state))
        super.finish()
    }
}
