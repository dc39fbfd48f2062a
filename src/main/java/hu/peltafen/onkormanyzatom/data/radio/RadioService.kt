/*
 * Runs a MediaSessionCompat that RadioHandler's controllers drive, plus an ExoPlayer that is built
 * on the first play and streams getRadioUrl. The player's isPlaying and error events become the
 * session's playback state, which the controllers observe. Stop releases the player, so the next
 * play builds a new one. onDestroy stops and then releases the session. The browse tree is just
 * the root with the single item from createRadioMediaItem.
 */
package hu.peltafen.onkormanyzatom.data.radio

import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media.MediaBrowserServiceCompat
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer

/**
 * Plays the configured radio stream (getRadioUrl) as the single item of a media browser.
 */
class RadioService : MediaBrowserServiceCompat() {

    /**
     * Set in onCreate; the session callbacks and player listeners use it afterwards.
     */
    private lateinit var session: MediaSessionCompat
    /**
     * Null before the first play and after every stop.
     */
    private var player: SimpleExoPlayer? = null

    override fun onCreate() {
        super.onCreate()
        session = MediaSessionCompat(this, TAG).apply {
            setCallback(object : MediaSessionCompat.Callback() {
                override fun onPlay() = play()
                override fun onPause() {
                    player?.pause()
                }
                override fun onStop() = stop()
            })
            // A controller that connects before any play sees STATE_NONE rather than no state.
            setPlaybackState(playbackState(PlaybackStateCompat.STATE_NONE))
        }
        // Clients read this token in onConnected to build their MediaControllerCompat.
        sessionToken = session.sessionToken
    }

    private fun play() {
        // The listener is attached before prepare, so the first state change already reaches the
        // session.
        val player = player ?: SimpleExoPlayer.Builder(this).build().also {
            it.addListener(object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    session.setPlaybackState(playbackState(
                        if (isPlaying) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED))
                }

                override fun onPlayerError(error: ExoPlaybackException) {
                    session.setPlaybackState(playbackState(PlaybackStateCompat.STATE_ERROR))
                }
            })
            it.setMediaItem(MediaItem.fromUri(getRadioUrl()))
            it.prepare()
            player = it
        }
        session.setMetadata(createRadioMetaData(this))
        session.isActive = true
        // After a playback error the player is back in STATE_IDLE, so it is prepared again and
        // play retries the stream. A freshly built player was just prepared and skips this.
        if (player.playbackState == Player.STATE_IDLE) player.prepare()
        player.play()
    }

    private fun stop() {
        // Released and nulled, so the next play builds a fresh player.
        player?.release()
        player = null
        session.isActive = false
        session.setPlaybackState(playbackState(PlaybackStateCompat.STATE_STOPPED))
    }

    /**
     * Every state offers play, pause and stop, with an unknown position and speed 1.
     */
    private fun playbackState(state: Int) = PlaybackStateCompat.Builder()
        .setActions(PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE or PlaybackStateCompat.ACTION_STOP)
        .setState(state, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1f)
        .build()

    /**
     * Every client gets the same root, whatever its package or uid.
     */
    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?) = BrowserRoot(ROOT_ID, null)

    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        // Any parent other than the root gets an empty list.
        result.sendResult(if (parentId == ROOT_ID) mutableListOf(createRadioMediaItem(this)) else mutableListOf())
    }

    override fun onDestroy() {
        // stop runs before session.release because stop still writes the STOPPED state to the
        // session.
        stop()
        session.release()
        super.onDestroy()
    }

    companion object {
        private const val TAG = "RadioService"
        private const val ROOT_ID = "root"

        /**
         * The radio can be played when the config gives a stream.
         */
        fun areCriteriaComply() = getRadioUrl().isNotEmpty()
    }
}
