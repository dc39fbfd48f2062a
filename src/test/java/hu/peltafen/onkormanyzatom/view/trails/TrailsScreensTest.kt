package hu.peltafen.onkormanyzatom.view.trails

import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import androidx.core.view.allViews
import androidx.lifecycle.ViewModelProvider
import hu.peltafen.onkormanyzatom.PortalTest
import hu.peltafen.onkormanyzatom.data.model.EducationTrail
import hu.peltafen.onkormanyzatom.data.model.Module
import hu.peltafen.onkormanyzatom.data.preferences.DashboardPreferences
import hu.peltafen.onkormanyzatom.data.preferences.NotificationPreferences
import hu.peltafen.onkormanyzatom.view.adventure.adventure_detail.AdventureDetailActivity
import hu.peltafen.onkormanyzatom.view.adventure.adventure_detail.AdventurePointsFragment
import hu.peltafen.onkormanyzatom.view.adventure.adventure_detail.AdventureViewModel
import hu.peltafen.onkormanyzatom.view.adventure.adventures.AdventuresFragment
import hu.peltafen.onkormanyzatom.view.adventure.point_detail.PointDetailActivity
import hu.peltafen.onkormanyzatom.view.explorer.ExplorerFragment
import hu.peltafen.onkormanyzatom.view.explorer_detail.ExplorerDetailActivity
import host.MapStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The adventure and explorer screens, opened as the app opens them, against the portal stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class TrailsScreensTest : PortalTest() {

    @Test
    fun theAdventuresListOpensAnAdventureWhosePointsAreFetchedAndOpenable() {
        val main = startMain(signedIn = true)
        NotificationPreferences.setShouldShowAdventurerTutorial(context, false)
        val list = AdventuresFragment.newInstance()
        main.replaceFragment(list, AdventuresFragment.TAG)
        waitFor("the adventures") { list.view != null && list.binding.adapter!!.currentList.size == 2 }
        val adventure = list.binding.adapter!!.currentList.first { it.id == 1L }
        assertEquals("Old town walk", adventure.name)

        list.onItemClick(adventure)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(AdventureDetailActivity::class.java.name, intent.component?.className)
        val detail = Robolectric.buildActivity(AdventureDetailActivity::class.java, intent).setup().get()
        val viewModel = ViewModelProvider(detail)[AdventureViewModel::class.java]
        waitFor("the points") { viewModel.points.value?.size == 3 }
        val points = detail.currentFragment as AdventurePointsFragment
        assertEquals(3, points.binding.adapter!!.itemCount)

        // The fetched points are stored in full, so a point opens its detail screen.
        points.onItemClick(adventure.points.first())
        val pointIntent = shadowOf(detail).nextStartedActivity
        assertEquals(PointDetailActivity::class.java.name, pointIntent.component?.className)
        assertEquals(adventure.points.first().id, pointIntent.getLongExtra(PointDetailActivity.ADVENTURE_POINT_ID, -1))
    }

    @Test
    fun anAdventuresPointsShowOnItsMapAlongItsPathAndAMarkerOpensItsPoint() {
        // The user keeps the adventures on the top-left tile.
        DashboardPreferences.pinModule(context, 0, Module(17, "cityAdventurer", 10, null, false))
        val main = startMain(signedIn = true)
        NotificationPreferences.setShouldShowAdventurerTutorial(context, false)
        tapTile(main, "cityAdventurer")
        val list = main.currentFragment as AdventuresFragment
        waitFor("the adventures") { list.view != null && list.binding.adapter!!.currentList.size == 2 }
        val adventure = list.binding.adapter!!.currentList.first()
        tapRow(list.requireView(), 0)
        val detail = Robolectric.buildActivity(AdventureDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitFor("the points") { ViewModelProvider(detail)[AdventureViewModel::class.java].points.value != null }
        val points = detail.currentFragment as AdventurePointsFragment
        points.binding.switchMap.performClick()

        // Close together, the points make one cluster until the user zooms in twice.
        val map = MapStandIn.of(points.binding.map)
        repeat(2) { map.allViews.first { it.contentDescription == "Zoom in" }.performClick() }
        waitFor("the points' markers") { map.markers.map { it.contentDescription }.toSet() == adventure.points.map { it.name }.toSet() }
        assertEquals(adventure.points.map { it.latLng }, map.polylines.single().points)
        map.marker(adventure.points.first().name).performClick()
        map.infoWindow.performClick()
        val pointIntent = shadowOf(detail).nextStartedActivity
        assertEquals(PointDetailActivity::class.java.name, pointIntent.component?.className)
        assertEquals(adventure.points.first().id, pointIntent.getLongExtra(PointDetailActivity.ADVENTURE_POINT_ID, -1))
    }

    @Test
    fun aScannedQrCodeOpensItsEducationTrail() {
        val main = startMain(signedIn = false)
        val explorer = ExplorerFragment.newInstance()
        main.replaceFragment(explorer, ExplorerFragment.TAG)
        shadowOf(getMainLooper()).idle()

        explorer.binding.scan.performClick()
        val scan = shadowOf(main).nextStartedActivityForResult
        assertEquals(scan.intent, shadowOf(main).nextStartedActivity)
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "TRAIL-2"))
        waitFor("the trail") { shadowOf(main).peekNextStartedActivity() != null }
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ExplorerDetailActivity::class.java.name, intent.component?.className)

        val detail = Robolectric.buildActivity(ExplorerDetailActivity::class.java, intent).setup().get()
        assertEquals("Bird hide", (detail.binding.trail as EducationTrail).name)
    }

    @Test
    fun anUnknownQrCodeShowsAnErrorAndOpensNoTrail() {
        val main = startMain(signedIn = false)
        val explorer = ExplorerFragment.newInstance()
        main.replaceFragment(explorer, ExplorerFragment.TAG)
        shadowOf(getMainLooper()).idle()

        explorer.openTrail("NO-SUCH-CODE")
        waitFor("the error dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(null, shadowOf(main).peekNextStartedActivity())
    }
}
