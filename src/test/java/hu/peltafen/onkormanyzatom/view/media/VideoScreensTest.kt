/*
 * Opens each media tile through PortalTest and waits on player state rather than fixed delays. The
 * YouTube list is followed through a YouTubePlayerTracker attached to the fragment's player view.
 * The radio is followed through its handler's playback state and the control icon's resource. The
 * TV screen is followed through its ExoPlayer's playbackState after its warning dialog is
 * accepted.
 */
package hu.peltafen.onkormanyzatom.view.media

import android.content.DialogInterface
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.exoplayer2.Player
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import hu.peltafen.onkormanyzatom.PortalTest
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.MenuModule
import hu.peltafen.onkormanyzatom.view.municipality_tv.MunicipalityTvFragment
import hu.peltafen.onkormanyzatom.view.radio.RadioFragment
import hu.peltafen.onkormanyzatom.view.youtube_video.YoutubeVideoFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The media screens opened from their dashboard tiles: the municipality's videos, the radio and
 * the municipality TV, against the portal stand-in (which serves the streams).
 */
@RunWith(RobolectricTestRunner::class)
class VideoScreensTest : PortalTest() {

    @Test
    fun aSignedInUserSeesTheMunicipalitysVideosWithItsPrivateOnesAndPlaysThem() {
        val fragment = openTile(MenuModule.YOUTUBE, signedIn = true).currentFragment as YoutubeVideoFragment
        // Re-reads the adapter's list each time, so ids and indexes reflect the latest list.
        val ids = { fragment.adapter.currentList.map { it.videoId } }
        // The public and the private page arrive at once; neither may be lost.
        waitFor("the public and the private videos") { ids().containsAll(listOf("sampleVid01", "sampleVid05")) }
        // The tracker records the video id, the state and the current second from the player's
        // callbacks. It is attached before the first tap, so that video's events reach it.
        val player = YouTubePlayerTracker().also { fragment.playerView.addYouTubePlayerListener(it) }
        // A tapped video plays in the player above the list; another tapped takes its place.
        for (id in listOf("sampleVid05", "sampleVid01")) {
            // The row index is looked up at tap time, from the current list.
            tapRow(fragment.requireView(), ids().indexOf(id))
            // Requiring currentSecond above 0, besides PLAYING, shows that playback actually
            // moved.
            waitFor("$id playing") { player.videoId == id && player.state == PlayerState.PLAYING && player.currentSecond > 0 }
        }
    }

    @Test
    fun theRadioPlaysAndPausesFromItsScreen() {
        val radio = openTile(MenuModule.RADIO).currentFragment as RadioFragment
        val control = radio.binding.controlIcon
        val state = { radio.radioHandler.getPlaybackState().state }
        // The drawable's resource id tells which icon the control shows.
        val icon = { shadowOf(control.drawable).createdFromResId }
        // The first tap waits until the control is visible and has a click listener.
        waitFor("the radio service") { control.visibility == View.VISIBLE && control.hasOnClickListeners() }
        control.performClick()
        // Both the state and the icon must change: playing shows the pause icon, and paused shows
        // the play icon.
        waitFor("the stream playing") { state() == PlaybackStateCompat.STATE_PLAYING && icon() == R.drawable.ic_pause }
        control.performClick()
        waitFor("the stream paused") { state() == PlaybackStateCompat.STATE_PAUSED && icon() == R.drawable.ic_play }
    }

    @Test
    fun theMunicipalityTvLoadsItsStreamAfterTheWarning() {
        val main = openTile(MenuModule.MUNICIPALITY_TV)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Accepting the warning is what brings up the TV screen.
        waitFor("the TV screen") { main.currentFragment is MunicipalityTvFragment }
        val tv = main.currentFragment as MunicipalityTvFragment
        // STATE_READY means the player can play the portal's stream.
        waitFor("the stream") { tv.binding.player.player?.playbackState == Player.STATE_READY }
        // With the stream ready, the error view stays hidden.
        assertEquals(View.GONE, tv.binding.error.visibility)
        // Leaving the screen lets its player go.
        tv.binding.back.performClick()
        waitFor("the dashboard") { main.currentFragment !is MunicipalityTvFragment }
    }
}
