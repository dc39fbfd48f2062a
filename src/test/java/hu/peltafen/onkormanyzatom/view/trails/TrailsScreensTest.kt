package hu.peltafen.onkormanyzatom.view.trails

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper.getMainLooper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.allViews
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.WorkManager
import hu.peltafen.onkormanyzatom.PortalTest
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.MenuModule
import hu.peltafen.onkormanyzatom.data.service.AdventureProgressSyncWorker
import hu.peltafen.onkormanyzatom.view.adventure.adventure_detail.AdventureDetailActivity
import hu.peltafen.onkormanyzatom.view.adventure.adventure_detail.AdventureViewModel
import hu.peltafen.onkormanyzatom.view.adventure.adventure_info.AdventuresInfoFragment
import hu.peltafen.onkormanyzatom.view.adventure.point_detail.PointDetailActivity
import hu.peltafen.onkormanyzatom.view.explorer_detail.ExplorerDetailActivity
import hu.peltafen.onkormanyzatom.view.main.MainActivity
import host.MapStandIn
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The adventure and explorer screens, opened from the dashboard and tapped through as a user
 * does, against the portal stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class TrailsScreensTest : PortalTest() {

    private fun idle() = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun View.withText(text: String): View? =
        if (this is TextView && this.text.toString() == text) this else (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.withText(text) }

    private fun shown(activity: Activity, text: String) = activity.window.decorView.withText(text) != null

    private fun dialogShows(text: String) = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.withText(text) != null

    /** The list row that shows text, once it is on screen. */
    private fun row(activity: Activity, text: String): View {
        waitFor("the row $text") { shown(activity, text) }
        var row = activity.window.decorView.withText(text)!!
        while (row.parent !is RecyclerView) row = row.parent as View
        return row
    }

    private fun tap(view: View) {
        view.performClick()
        idle()
    }

    /**
     * Starts the app signed in, at the adventures (past the how-to of the first visit), once the
     * progress sync the start runs has finished.
     */
    private fun adventures(): MainActivity = openTile(MenuModule.CITY_ADVENTURER, signedIn = true).also { main ->
        waitFor("the progress sync") {
            WorkManager.getInstance(context).getWorkInfosForUniqueWork(AdventureProgressSyncWorker.WORK_NAME).get().all { it.state.isFinished }
        }
        main.findViewById<View>(R.id.start_hu)?.let { tap(it) }
    }

    /** Taps the adventure's row and returns its screen once the portal's points arrived. */
    private fun openAdventure(main: MainActivity, name: String): AdventureDetailActivity {
        tap(row(main, name))
        return started(AdventureDetailActivity::class.java).also { detail ->
            waitFor("the points' details") { ViewModelProvider(detail)[AdventureViewModel::class.java].points.value != null }
        }
    }

    /** Taps the point's row; the point's screen opens for a result. */
    private fun openPoint(detail: AdventureDetailActivity, name: String): PointDetailActivity {
        tap(row(detail, name))
        return started(PointDetailActivity::class.java)
    }

    /** Picks the answer on the quiz's page and taps next, which shows the response. */
    private fun answer(point: PointDetailActivity, text: String) {
        waitFor("the answer $text") { shown(point, text) }
        tap(point.window.decorView.withText(text)!!)
        tap(point.findViewById(R.id.next))
    }

    /** Closes the quiz's response dialog; the point's result goes back to the adventure. */
    private fun close(detail: AdventureDetailActivity, point: PointDetailActivity) {
        ShadowDialog.getLatestDialog().dismiss()
        idle()
        shadowOf(detail).receiveResult(point.intent, shadowOf(point).resultCode, null)
        idle()
    }

    /** Opens the point and answers its quiz right. */
    private fun completePoint(detail: AdventureDetailActivity, name: String) {
        val point = openPoint(detail, name)
        tap(point.findViewById(R.id.fill_quiz))
        answer(point, "1850")
        close(detail, point)
    }

    /** Whether the point's or task's row shows it completed. */
    private fun checked(activity: Activity, name: String) =
        shadowOf(row(activity, name).findViewById<ImageView>(R.id.check).drawable).createdFromResId == R.drawable.ic_check_selected

    @Test
    fun theAdventuresListShowsTheHowToFirstRefreshesAndIsKeptForOfflineUse() {
        val main = openTile(MenuModule.CITY_ADVENTURER, signedIn = true)
        assertTrue(main.currentFragment is AdventuresInfoFragment)
        tap(main.findViewById(R.id.start_hu))
        row(main, "Old town walk")
        row(main, "Mill trail")
        // A refresh takes in the portal's change to a stored adventure.
        portal.changeAdventure(1, "A two-hour walk.")
        pull(main.findViewById(R.id.swipe_refresh))

        portal.stop()
        try {
            pull(main.findViewById(R.id.swipe_refresh))
            waitFor("the network error") { ShadowDialog.getLatestDialog()?.isShowing == true }
            ShadowDialog.getLatestDialog().dismiss()
            idle()
            // The stored list stays, as changed, its adventures with their points.
            assertTrue(shown(main, "A two-hour walk."))
            val detail = run { tap(row(main, "Old town walk")); started(AdventureDetailActivity::class.java) }
            listOf("Stop 1", "Stop 2", "Stop 3").forEach { row(detail, it) }
            // A point whose details never arrived doesn't open: there is no connection.
            tap(row(detail, "Stop 2"))
            assertNull(shadowOf(detail).nextStartedActivity)
            assertTrue(dialogShows(context.getString(R.string.error_no_connection)))
        } finally {
            portal.start(port)
        }
    }

    /**
     * Pulls the list down and lets go. Robolectric draws no frames, so the end of the spinner's
     * settling animation, which starts the refresh, is signalled by hand.
     */
    private fun pull(layout: SwipeRefreshLayout) {
        val t = SystemClock.uptimeMillis()
        val touch = { action: Int, y: Float -> layout.dispatchTouchEvent(MotionEvent.obtain(t, t, action, layout.width / 2f, y, 0)) }
        touch(MotionEvent.ACTION_DOWN, 10f)
        for (y in 1..20) touch(MotionEvent.ACTION_MOVE, 10f + y * 40)
        touch(MotionEvent.ACTION_UP, 810f)
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(layout.children.first { it !is RecyclerView })
        waitFor("the refresh") { !layout.isRefreshing }
    }

    @Test
    fun aPointIsCompletedByItsTaskAndQuizAndStaysCompletedAfterARestart() {
        val detail = openAdventure(adventures(), "Old town walk")
        // A YouTube task opens its video's link; the description shows as written.
        val film = openPoint(detail, "Stop 2")
        assertTrue(shown(film, "What to look for at stop 2."))
        tap(row(film, "Watch the film about the square."))
        val video = shadowOf(film).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to Uri.parse("https://www.youtube.com/watch?v=sampleVid01"), video.action to video.data)
        val point = openPoint(detail, "Stop 3")
        // Its task has the film's id under another point, so it is not done yet.
        assertFalse(checked(point, "Listen to the town bell."))
        // The task opens its resource, which the portal serves.
        tap(row(point, "Listen to the town bell."))
        val audio = shadowOf(point).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, audio.action)
        assertEquals(portal.url() + "files/audio/town-bell.wav", audio.dataString)
        assertEquals(200, (URL(audio.dataString).openConnection() as HttpURLConnection).responseCode)
        // Leaving the quiz shows the point's tasks again, each once.
        tap(point.findViewById(R.id.fill_quiz))
        tap(point.findViewById(R.id.back))
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE))
        row(point, "Listen to the town bell.")
        assertEquals(1, point.window.decorView.allViews.count { it is TextView && it.text.toString() == "Listen to the town bell." })

        tap(point.findViewById(R.id.fill_quiz))
        // Its question has the id of Stop 2's, whose answers are not shown with it.
        waitFor("the quiz") { shown(point, "1850") }
        assertEquals(1, point.window.decorView.allViews.count { it is TextView && it.text.toString() == "1850" })
        answer(point, "1950")
        assertTrue(dialogShows(context.getString(R.string.dialog_quiz_incorrect)))
        ShadowDialog.getLatestDialog().dismiss()
        idle()
        assertFalse(point.isFinishing)
        answer(point, "1850")
        assertTrue(dialogShows(context.getString(R.string.dialog_quiz_correct)))
        close(detail, point)
        assertEquals(Activity.RESULT_OK, shadowOf(point).resultCode)
        assertTrue(checked(detail, "Stop 3"))
        assertFalse(checked(detail, "Stop 2"))

        val again = openAdventure(adventures(), "Old town walk")
        assertTrue(checked(again, "Stop 3"))
        assertFalse(checked(again, "Stop 2"))
    }

    @Test
    fun theSyncWorkerSendsCompletedProgressOnlyAndOnce() {
        val before = portal.adventureProgressSent().size
        val sent = { portal.adventureProgressSent().drop(before) }
        val main = adventures()
        completePoint(openAdventure(main, "Mill trail"), "Stop 1")
        // Opening the adventure again, or the portal's change to the other one, keeps the progress made.
        val mill = openPoint(openAdventure(main, "Mill trail"), "Stop 2")
        tap(row(mill, "Read about the mill."))
        // The point's one image spans its frame, though its adventure has two.
        val images = mill.findViewById<RecyclerView>(R.id.images)
        waitFor("the point's image") { images.childCount == 1 }
        assertEquals(mill.findViewById<View>(R.id.images_container).width, images.getChildAt(0).width)
        portal.changeAdventure(1, "A two-hour walk.")
        pull(main.findViewById(R.id.swipe_refresh))
        // Each start of the app syncs: the completed point once, nothing that wasn't completed.
        adventures()
        val detail = openAdventure(adventures(), "Mill trail")
        assertEquals(listOf("point 4"), sent())
        assertTrue(checked(openPoint(detail, "Stop 2"), "Read about the mill."))
        // The last point completes the adventure, which keeps its points shown completed.
        completePoint(detail, "Stop 2")
        assertTrue(checked(detail, "Stop 1") && checked(detail, "Stop 2"))
        adventures()
        assertEquals(listOf("point 4", "adventure 2"), sent())

        // A second account on the phone completes it too, offline; its next start sends that.
        account = "anna.kovacs@mail.example" to "secret123"
        val anna = adventures()
        portal.stop()
        try {
            val trail = run { tap(row(anna, "Mill trail")); started(AdventureDetailActivity::class.java) }
            listOf("Stop 1", "Stop 2").forEach { completePoint(trail, it) }
        } finally {
            portal.start(port)
        }
        adventures()
        assertEquals(listOf("point 4", "adventure 2", "adventure 2"), sent())
    }

    @Test
    fun anAdventuresPointsShowOnItsMapAlongItsPathAndAMarkerOpensItsPoint() {
        val detail = openAdventure(adventures(), "Old town walk")
        val points = ViewModelProvider(detail)[AdventureViewModel::class.java].points.value!!
        tap(detail.findViewById(R.id.switch_map))

        // Close together, the points make one cluster until the user zooms in twice.
        val map = MapStandIn.of(detail.findViewById(R.id.map))
        repeat(2) { tap(map.allViews.first { it.contentDescription == "Zoom in" }) }
        waitFor("the points' markers") { map.markers.map { it.contentDescription }.toSet() == points.map { it.name }.toSet() }
        assertEquals(points.map { it.latLng }, map.polylines.single().points)
        tap(map.marker(points.first().name))
        tap(map.infoWindow)
        val pointIntent = shadowOf(detail).nextStartedActivity
        assertEquals(PointDetailActivity::class.java.name, pointIntent.component?.className)
        assertEquals(points.first().id, pointIntent.getLongExtra(PointDetailActivity.ADVENTURE_POINT_ID, -1))
    }

    @Test
    fun aScannedQrCodeOpensItsEducationTrailAndAnUnknownOneAnError() {
        val main = openTile(MenuModule.EDUCATION_TRIAL, signedIn = false)
        val scan = { code: String ->
            tap(main.findViewById(R.id.scan))
            shadowOf(main).receiveResult(shadowOf(main).nextStartedActivity, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", code))
        }
        scan("NO-SUCH-CODE")
        waitFor("the error dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertNull(shadowOf(main).peekNextStartedActivity())
        ShadowDialog.getLatestDialog().dismiss()

        scan("TRAIL-2")
        waitFor("the trail") { shadowOf(main).peekNextStartedActivity() != null }
        val trail = started(ExplorerDetailActivity::class.java)
        assertNotNull(trail.window.decorView.withText("Bird hide"))
    }
}
