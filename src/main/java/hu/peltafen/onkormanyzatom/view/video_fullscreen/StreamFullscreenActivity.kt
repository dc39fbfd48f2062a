/*
 * Plays the URL from the stream_url extra in an ExoPlayer that fills the screen, starting as soon
 * as it is prepared. The player is released when the activity is destroyed.
 */
package hu.peltafen.onkormanyzatom.view.video_fullscreen

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView

/** Plays the article's stream ("stream_url") full screen. */
class StreamFullscreenActivity : AppCompatActivity() {

    private var player: SimpleExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = PlayerView(this)
        setContentView(view)
        player = SimpleExoPlayer.Builder(this).build().also {
            view.player = it
            // Without the extra no media item is set, but the player is still prepared, with
            // nothing to play.
            intent.getStringExtra("stream_url")?.let { url -> it.setMediaItem(MediaItem.fromUri(url)) }
            it.prepare()
            it.playWhenReady = true
        }
    }

    override fun onDestroy() {
        // The player is released before super, and the safe call skips the release if no player
        // was built.
        player?.release()
        super.onDestroy()
    }
}
