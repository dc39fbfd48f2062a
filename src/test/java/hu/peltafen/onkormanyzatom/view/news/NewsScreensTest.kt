/*
 * Covers the articles, events, publications, information pages and notifications through real
 * screens. Each test opens a tile through PortalTest, waits on adapter lists, view models or the
 * current fragment, and follows taps into started activities. Where Robolectric doesn't return an
 * activity result on its own, the test hands it over with receiveResult before checking the
 * caller. The YouTube checks attach trackers to the inline and the full-screen players and compare
 * their current seconds. assertPdfShown is shared by the publication-list and notification paths.
 */
package hu.peltafen.onkormanyzatom.view.news

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.allViews
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.pierfrancescosoffritti.androidyoutubeplayer.R as YtR
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import hu.peltafen.onkormanyzatom.PortalTest
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.MenuModule
import hu.peltafen.onkormanyzatom.view.article_category_filter.ArticleCategoryFilterFragment
import hu.peltafen.onkormanyzatom.view.article_detail.ArticleDetailActivity
import hu.peltafen.onkormanyzatom.view.articles.ArticlesFragment
import hu.peltafen.onkormanyzatom.view.event_detail.EventDetailActivity
import hu.peltafen.onkormanyzatom.view.events.EventsFragment
import hu.peltafen.onkormanyzatom.view.information.InformationFragment
import hu.peltafen.onkormanyzatom.view.information.SubInformationFragment
import hu.peltafen.onkormanyzatom.view.information_detail.InformationDetailActivity
import hu.peltafen.onkormanyzatom.view.main.MainActivity
import hu.peltafen.onkormanyzatom.view.notifications.NotificationsAdapter
import hu.peltafen.onkormanyzatom.view.notifications.NotificationsFragment
import hu.peltafen.onkormanyzatom.view.publication.PublicationFragment
import hu.peltafen.onkormanyzatom.view.publications.PublicationsFragment
import hu.peltafen.onkormanyzatom.view.questionnaire.QuestionnaireActivity
import hu.peltafen.onkormanyzatom.view.video_fullscreen.YoutubeFullscreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The articles, events, publications and information jobs, from their dashboard tiles (and the
 * notifications' rows) against the portal stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class NewsScreensTest : PortalTest() {

    /** The publication screen shows the pages of its PDF. */
    private fun assertPdfShown(main: MainActivity, title: String) {
        // The fragment arrives asynchronously after the tap, so it is waited for first.
        waitFor("the publication") { main.currentFragment is PublicationFragment }
        val publication = main.currentFragment as PublicationFragment
        assertEquals(title, publication.getTitle())
        val pages = (publication.requireView() as ViewGroup).getChildAt(0) as RecyclerView
        // The page's holder appears only after the PDF is rendered, so the test waits for it.
        waitFor("the pages") { pages.findViewHolderForAdapterPosition(0) != null }
        // These publications have one page each; an ImageView with a drawable shows that the page
        // was drawn.
        assertEquals(1, pages.adapter!!.itemCount)
        assertNotNull((pages.findViewHolderForAdapterPosition(0)!!.itemView as ImageView).drawable)
    }

    @Test
    fun theArticlesNarrowToACategoryAndAnArticleShowsItsDateAndVideo() {
        val main = openTile(MenuModule.ARTICLES)
        val articles = { (main.currentFragment as ArticlesFragment).adapter.currentList }
        // Eleven articles in all.
        waitFor("the articles") { articles().size == 11 }
        // The filter's rows: all, then the portal's categories; back to all shows the whole list.
        for ((row, count) in listOf(2 to 4, 0 to 11)) {
            main.binding.toolbarExtra.performClick()
            shadowOf(getMainLooper()).idle()
            tapRow((main.currentFragment as ArticleCategoryFilterFragment).requireView(), row)
            // Waits both for the return from the filter and for the list to reach the expected
            // size.
            waitFor("the articles of row $row") { main.currentFragment is ArticlesFragment && articles().size == count }
        }

        // The article with id 3 is looked up by id, since rows are indexed by list position.
        val row = articles().indexOfFirst { it.id == 3L }
        tapRow(main.currentFragment!!.requireView(), row)
        val detail = started(ArticleDetailActivity::class.java)
        assertEquals(articles()[row].title, detail.binding.toolbarTitle.text.toString())
        // The date text leads the assertion so that a failure prints it; it starts with the year
        // and a dot.
        assertTrue(detail.binding.date.text.toString(), detail.binding.date.text.startsWith("2026. "))
        // Its video is cued; played and paused, then full screen and back, it goes on from where the
        // full screen was left.
        val inline = detail.youtubeTracker
        val tap = { id: Int -> detail.findViewById<View>(id).performClick() }
        // CUED, not PLAYING: the video is loaded but waits for a tap.
        waitFor("the video cued") { inline.videoId == "sampleVid01" && inline.state == PlayerState.VIDEO_CUED }
        tap(YtR.id.play_pause_button)
        waitFor("a second played") { inline.currentSecond >= 1 }
        tap(YtR.id.play_pause_button)
        waitFor("the video paused") { inline.state == PlayerState.PAUSED }
        // The paused second is the reference for both players below.
        val paused = inline.currentSecond
        tap(YtR.id.fullscreen_button)
        val full = started(YoutubeFullscreenActivity::class.java)
        val fullScreen = YouTubePlayerTracker()
        (full.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as YouTubePlayerView).addYouTubePlayerListener(fullScreen)
        waitFor("the full screen playing") { fullScreen.currentSecond > 0 }
        // The full screen must start at or after the paused second, then move on at least one more
        // second.
        assertTrue(fullScreen.currentSecond >= paused)
        waitFor("a second more") { fullScreen.currentSecond >= paused + 1 }
        full.finish() // back, as Android's ends it (Robolectric's back skips the activity's finish)
        // The full screen's result is delivered to the detail by hand. This lets the inline player
        // take up from where the full screen was left.
        shadowOf(detail).receiveResult(full.intent, shadowOf(full).resultCode, shadowOf(full).resultIntent)
        tap(YtR.id.play_pause_button)
        // Waiting until currentSecond differs from paused shows that the inline player resumed
        // from a new position.
        waitFor("the video playing on") { inline.state == PlayerState.PLAYING && inline.currentSecond != paused }
        // Within half a second of where the full screen stopped.
        assertEquals(fullScreen.currentSecond, inline.currentSecond, 0.5f)
    }

    @Test
    fun aUserGoesToAnEventFromItsDetailAndThenCancels() {
        val main = openTile(MenuModule.EVENTS, signedIn = true)
        val events = main.currentFragment as EventsFragment
        // Event ids from the view model's current list; empty while the list is null.
        val listed = { events.viewModel.events.value.orEmpty().map { it.id } }
        waitFor("the events") { 2L in listed() }
        // A start day takes its Hungarian ending: the public hearing is on the 30th.
        assertTrue(tapRow(events.requireView(), listed().indexOf(4L)).findViewById<TextView>(R.id.start_time).text.contains(" 30-án "))
        // That detail was only needed for the row's check, so it is closed.
        started(EventDetailActivity::class.java).finish()
        // First going, then not going, with the same event each time, so the second pass takes
        // back the first.
        for (going in listOf(true, false)) {
            tapRow(events.requireView(), listed().indexOf(2L))
            val detail = started(EventDetailActivity::class.java)
            assertEquals("New Year concert", detail.binding.event!!.title)
            if (going) {
                // Going also turns on the reminder first.
                detail.binding.notifyMe.performClick()
                detail.binding.willGo.performClick()
            } else {
                detail.binding.wontGo.performClick()
            }
            // The answer is saved once the detail sets RESULT_OK.
            waitFor("the answer") { shadowOf(detail).resultCode == Activity.RESULT_OK }
            // Hands the result to the main activity, as Android would on return, so the list can
            // refresh.
            shadowOf(main).receiveResult(detail.intent, Activity.RESULT_OK, shadowOf(detail).resultIntent)
            events.binding.myEventsContainer.performClick()
            // My events contain event 2 only when going, and the view switch is then checked.
            waitFor("my events") { (2L in listed()) == going && events.binding.viewTypeSwitch.isChecked }
            // With none of their own, the user is told so.
            assertEquals(!going, events.binding.emptyText.isShown && events.binding.emptyText.text == "Nincs találat")
            // Back to all events; event 1, which is listed there, shows the full list is back.
            events.binding.allEventsContainer.performClick()
            waitFor("all events") { 1L in listed() }
        }
    }

    @Test
    fun aGuestWhoWantsToGoToAnEventIsAskedToLogIn() {
        val main = openTile(MenuModule.EVENTS)
        val events = main.currentFragment as EventsFragment
        waitFor("the events") { events.viewModel.events.value.orEmpty().any { it.id == 2L } }
        // The row is found by id; indexOfFirst gives -1 if event 2 is missing.
        tapRow(events.requireView(), events.viewModel.events.value!!.indexOfFirst { it.id == 2L })
        val detail = started(EventDetailActivity::class.java)
        detail.binding.notifyMe.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // A guest gets a dialog asking to log in, found by its message text anywhere in the
        // dialog's views.
        assertTrue(dialog.isShowing && dialog.window!!.decorView.allViews.any { (it as? TextView)?.text == context.getString(R.string.dialog_should_be_logged_in_message) })
        // The event's bottom part stays hidden for the guest.
        assertFalse(detail.binding.bottomContent.isVisible)
    }

    @Test
    fun aPublicationFromTheListShowsItsPdf() {
        val main = openTile(MenuModule.PUBLICATIONS)
        val list = main.currentFragment as PublicationsFragment
        // Five publications; the second row is opened.
        waitFor("the publications") { list.adapter.itemCount == 5 }
        tapRow(list.requireView(), 1)
        assertPdfShown(main, "Sampletown News October")
    }

    @Test
    fun aQuestionnaireAnArticleAndAPublicationOpenByIdFromTheirNotifications() {
        val main = openTile(MenuModule.NOTIFICATIONS, signedIn = true)
        val notifications = { main.currentFragment as NotificationsFragment }
        // Waits for the fragment and for a non-empty list on each call, since the list is built
        // again after each back press. Taps the first row of the given type; indexOfFirst gives -1
        // when none matches.
        fun tap(type: String): View {
            waitFor("the notifications") { main.currentFragment is NotificationsFragment }
            val rows = { (notifications().binding.recyclerView.adapter as? NotificationsAdapter)?.currentList.orEmpty() }
            waitFor("the notifications") { rows().isNotEmpty() }
            return tapRow(notifications().requireView(), rows().indexOfFirst { it.detail.type == type })
        }
        // The row shows when the notification was sent (in seconds).
        assertTrue(shadowOf(tap("questionnaire") as ViewGroup).innerText().contains("2026. "))
        // The questionnaire opened is the one the notification names.
        assertEquals("Playground survey", started(QuestionnaireActivity::class.java).questionnaire.name)
        // Back to the notifications before the next tap.
        main.onBackPressed()
        tap("article")
        // The article's id, 1, comes from the notification.
        assertEquals(1L, started(ArticleDetailActivity::class.java).article.id)
        main.onBackPressed()
        tap("publication")
        assertPdfShown(main, "Sampletown News November")
    }

    @Test
    fun anInformationPageListsItsSubPagesAndALeafShowsItsDetailWithLinks() {
        val main = openTile(MenuModule.INFORMATIONS)
        val information = main.currentFragment as InformationFragment
        // Two top information pages; the first has sub-pages.
        waitFor("the information") { information.adapter.itemCount == 2 }
        tapRow(information.requireView(), 0)
        val sub = main.currentFragment as SubInformationFragment
        assertEquals(listOf("Opening hours", "Emergency numbers"), sub.adapter.currentList.map { it.title })

        tapRow(sub.requireView(), 0)
        val links = started(InformationDetailActivity::class.java).binding.linksItemContainer
        // The leaf page has one link, labelled Phone book.
        assertEquals(1, links.childCount)
        assertTrue(shadowOf(links).innerText().contains("Phone book"))
        links.getChildAt(0).performClick()
        // The link's view intent is read from the application's shadow.
        val browser = shadowOf(context as Application).nextStartedActivity
        // A view action on the link's address, which leaves the app to show it.
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(Uri.parse("https://sampletown.municipal.example/contacts"), browser.data)
    }
}
