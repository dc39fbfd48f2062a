/*
 * These Robolectric tests cover push notifications and notification settings. push builds the
 * app's FirebaseMessagingService and gives it a RECEIVE intent whose extras carry a title, a type
 * and a detail id. tapTheNotification takes the single notification that push posted, checks its
 * channel, clears the tray and fires the notification's intent. Taps are handled in two ways: with
 * the app closed, StartActivity is built from the tapped intent. With the app open,
 * openWhileRunning passes what StartActivity starts into the existing MainActivity as a new
 * intent. Each push must be tapped before the next one, so that only one notification is posted at
 * a time.
 */
package hu.peltafen.onkormanyzatom.view.notifications

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.PortalTest
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Article
import hu.peltafen.onkormanyzatom.data.model.Event
import hu.peltafen.onkormanyzatom.data.preferences.DashboardPreferences
import hu.peltafen.onkormanyzatom.data.push.FirebaseMessaging
import hu.peltafen.onkormanyzatom.data.push.FirebaseMessagingService
import hu.peltafen.onkormanyzatom.view.article_detail.ArticleDetailActivity
import hu.peltafen.onkormanyzatom.view.event_detail.EventDetailActivity
import hu.peltafen.onkormanyzatom.view.main.MainActivity
import hu.peltafen.onkormanyzatom.view.publication.PublicationFragment
import hu.peltafen.onkormanyzatom.view.start.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowInstrumentation

/**
 * The notifications screen, the push messages and the notification settings, in the real app
 * against the portal stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsScreenTest : PortalTest() {

    /** Google's servers send a message: Android hands it to the app's push service. */
    private fun push(type: String, id: String) = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        .handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(bundleOf(
            "gcm.n.title" to "New $type", "type" to type, "detailType" to type, "detailId" to id)))

    /** The user taps the notification shown: the intent it starts. */
    private fun tapTheNotification(channel: String): Intent {
        val manager = context.getSystemService(NotificationManager::class.java)
        // single() throws if zero or several notifications are posted, which is why cancelAll
        // below must empty the tray before the next push.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals(channel, notification.channelId)
        // The channel must be registered with the manager, not only named on the notification.
        assertTrue(manager.getNotificationChannel(channel) != null)
        manager.cancelAll()
        // Firing the PendingIntent records an activity start on the application, which the next
        // line takes off the queue.
        notification.contentIntent.send()
        return shadowOf(context as Application).nextStartedActivity
    }

    /** Android's part while the app runs: StartActivity hands the data on to the main screen (singleTask). */
    private fun openWhileRunning(main: MainActivity, tapped: Intent) {
        // setup() runs create, start and resume, so StartActivity handles the tapped intent as it
        // would on launch.
        val start = Robolectric.buildActivity(StartActivity::class.java, tapped).setup().get()
        // peekNextStartedActivity only looks at the queue, so the intent is still there for the
        // next line to take.
        waitFor("the main screen") { shadowOf(start).peekNextStartedActivity() != null }
        // The intent StartActivity started is delivered through onNewIntent to the MainActivity
        // that already exists, rather than starting a second one.
        ShadowInstrumentation.getInstrumentation().callActivityOnNewIntent(main, shadowOf(start).nextStartedActivity)
    }

    @Test
    fun aPushShowsANotificationThatOpensItsItemWhetherTheAppRunsOrNot() {
        DashboardPreferences.setIsPremiumEnabled(context, false)
        push("article", "1")
        // Cold start: StartActivity gets the tapped intent, and toMain follows it to the main
        // screen.
        val start = Robolectric.buildActivity(StartActivity::class.java, tapTheNotification("news")).setup().get()
        val main = toMain(start)
        waitFor("the article") { shadowOf(main).peekNextStartedActivity()?.component?.className == ArticleDetailActivity::class.java.name }
        // The pushed detailId "1" arrives as the Article's Long id 1.
        assertEquals(1L, shadowOf(main).nextStartedActivity.getParcelableExtra<Article>(ArticleDetailActivity.ARTICLE)!!.id)

        push("event", "2")
        // This time the app is running, so the tap goes through openWhileRunning; the event's
        // channel is "events".
        openWhileRunning(main, tapTheNotification("events"))
        waitFor("the event") { shadowOf(main).peekNextStartedActivity()?.component?.className == EventDetailActivity::class.java.name }
        assertEquals(2L, shadowOf(main).nextStartedActivity.getParcelableExtra<Event>(EventDetailActivity.EVENT)!!.id)
    }

    @Test
    fun aGeneralPushOpensTheNotificationsWhoseRowsOpenTheirItems() {
        val main = startMain(signedIn = true)
        // Notification 10 names a publication: the notifications open with it on top.
        push("general", "10")
        openWhileRunning(main, tapTheNotification("general"))
        waitFor("the publication") { main.currentFragment is PublicationFragment }
        // Go back one screen at a time until the notifications list shows. Idling after each step
        // lets the fragment transaction commit. The loop never ends if NotificationsFragment is
        // never reached.
        while (main.currentFragment !is NotificationsFragment) {
            main.onBackPressed()
            shadowOf(getMainLooper()).idle()
        }

        val list = main.screen().findViewById<RecyclerView>(R.id.recycler_view)
        // This is a lambda because each call must read the adapter's current list, which is
        // replaced as rows load.
        val rows = { (list.adapter as NotificationsAdapter).currentList }
        waitFor("the notifications") { rows().any { it.detail.type == "publication" } }
        val row = rows().indexOfFirst { it.detail.type == "publication" }
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // list scrolls and idles before the click.
        list.scrollToPosition(row)
        shadowOf(getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        waitFor("the publication again") { main.currentFragment is PublicationFragment }
    }

    @Test
    fun theNotificationSettingsShowTheSubscribedTopicsAndASwitchChangesOne() {
        val start = startScreen()
        start.tap(R.id.login)
        logIn(start, "anna.kovacs@mail.example", "secret123")
        val main = toMain(start)
        val topics = { FirebaseMessaging.getInstance().topics }
        waitFor("the topics") { topics().size == 5 }
        // After sign-in the topics are "everyone" plus one topic for each of the four switches
        // below.
        assertEquals(setOf("everyone", "articles", "events", "problems", "questionnaires"), topics())

        // The toolbar's extra button opens the menu; idling lets it show before settings is
        // tapped.
        main.findViewById<View>(R.id.toolbar_extra).performClick()
        shadowOf(getMainLooper()).idle()
        main.tap(R.id.settings_notifications)
        val switches = listOf(R.id.articles_switch, R.id.events_switch, R.id.problems_switch, R.id.questionnaires_switch)
            .map { main.screen().findViewById<SwitchCompat>(it) }
        assertEquals(listOf(true, true, true, true), switches.map { it.isChecked })
        switches[0].performClick()
        waitFor("the articles unsubscribed") { "articles" !in topics() }
        // Turning off the first switch removes only "articles"; "everyone" has no switch and
        // stays.
        assertEquals(setOf("everyone", "events", "problems", "questionnaires"), topics())
    }
}
