package hu.peltafen.onkormanyzatom.view.media

import hu.peltafen.onkormanyzatom.PortalTest
import hu.peltafen.onkormanyzatom.view.youtube.VideoListFragment
import hu.peltafen.onkormanyzatom.view.youtube.YoutubeFragment
import hu.peltafen.onkormanyzatom.view.youtube_video.YoutubeVideoFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The two video lists, opened in the real MainActivity: the municipality's videos from the portal
 * and the channel's from the YouTube Data API (both the portal stand-in here).
 */
@RunWith(RobolectricTestRunner::class)
class VideoScreensTest : PortalTest() {

    private fun open(fragment: VideoListFragment<*, *>, tag: String, signedIn: Boolean = false): List<Any?> {
        val main = startMain(signedIn)
        main.replaceFragment(fragment, tag)
        waitFor("the videos") { fragment.view != null && fragment.adapter.itemCount > 0 }
        return fragment.adapter.currentList
    }

    @Test
    fun aSignedInUserSeesTheMunicipalitysVideosWithItsPrivateOnes() {
        val fragment = YoutubeVideoFragment.newInstance()
        open(fragment, YoutubeVideoFragment.TAG, signedIn = true)
        // The public and the private page arrive at once; neither may be lost.
        val ids = { fragment.adapter.currentList.map { it.videoId } }
        waitFor("the private videos") { "sampleVid05" in ids() }
        assertTrue(ids().toString(), "sampleVid01" in ids())
    }

    @Test
    fun theChannelsVideosListFromTheYoutubeApi() {
        val videos = open(YoutubeFragment.newInstance(), YoutubeFragment.TAG)
        assertTrue(videos.isNotEmpty())
    }
}
