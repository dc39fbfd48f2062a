package hu.peltafen.onkormanyzatom.view.reports

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper.getMainLooper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.PortalTest
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.preferences.NotificationPreferences
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.view.add_problem.AddProblemActivity
import hu.peltafen.onkormanyzatom.view.add_problem.AddProblemCameraFragment
import hu.peltafen.onkormanyzatom.view.add_problem_description.AddProblemDescriptionFragment
import hu.peltafen.onkormanyzatom.view.city_card_detail.CityCardDetailActivity
import hu.peltafen.onkormanyzatom.view.dialog.NearbyProblemsDialog
import hu.peltafen.onkormanyzatom.view.main.MainActivity
import hu.peltafen.onkormanyzatom.view.mark_problem.IdentifyProblemLocationFragment
import hu.peltafen.onkormanyzatom.view.mark_problem.MarkProblemLocationFragment
import hu.peltafen.onkormanyzatom.view.problem_detail.ProblemDetailActivity
import hu.peltafen.onkormanyzatom.view.problems.ProblemsAdapter
import hu.peltafen.onkormanyzatom.view.problems.ProblemsFragment
import hu.peltafen.onkormanyzatom.view.smart_map.CityCardAdapter
import hu.peltafen.onkormanyzatom.view.smart_map.SmartMapFragment
import hu.peltafen.onkormanyzatom.view.smart_map_cluster.SmartMapClusterFragment
import hu.peltafen.onkormanyzatom.view.smart_map_filter.SmartMapFilterFragment
import host.MapStandIn
import host.ShadowGeocoder
import java.io.File
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The problem list and detail, the report of a new problem and the smart map, opened from the
 * dashboard against the portal stand-in, with the phone's position set by the test.
 */
@RunWith(RobolectricTestRunner::class)
class ReportsScreensTest : PortalTest() {

    /** The phone: the location permission granted and its GPS at latitude, longitude. */
    private fun positionAt(latitude: Double, longitude: Double) {
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(context.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).also {
            it.latitude = latitude
            it.longitude = longitude
            it.time = System.currentTimeMillis()
        })
    }

    private fun problems(main: MainActivity): ProblemsFragment {
        tapTile(main, "problems")
        val problems = main.currentFragment as ProblemsFragment
        waitFor("the problems") { (problems.binding.recyclerView.adapter as ProblemsAdapter).currentList.isNotEmpty() }
        return problems
    }

    @Test
    fun aUserSeesTheirSentAndTheSolvedProblemsAndOpensOneWithItsStatusLog() {
        positionAt(47.1012, 18.9035)
        val main = startMain(signedIn = true)
        val problems = problems(main)
        val ids = { (problems.binding.recyclerView.adapter as ProblemsAdapter).currentList.map { it.id } }
        // The user's own (1, 4 and any this run reported), not another user's (2).
        assertTrue(ids().containsAll(listOf(1L, 4L)) && 2L !in ids())
        problems.binding.solvedProblems.performClick()
        waitFor("the solved problems") { ids() == listOf(2L, 4L) }

        tapRow(problems.binding.recyclerView, 0)
        val detail = Robolectric.buildActivity(ProblemDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitFor("the problem") { detail.binding.title.text.toString() == "Street light" }
        assertEquals(2, detail.binding.statusLog.adapter!!.itemCount)
    }

    @Test
    fun aUserReportsAProblemAtThePlaceTheyMarkOnTheMapWithTheAddressFoundForIt() {
        positionAt(47.1012, 18.9035)
        ShadowGeocoder.setAddresses(address("Fő utca", "1", 47.1012, 18.9035), address("Kossuth Lajos utca", "2", 47.1012, 18.9057))
        // A user with no phone number, so the report asks for one.
        account = "anna.kovacs@mail.example" to "secret123"
        val main = startMain(signedIn = true)
        problems(main).binding.newProblem.performClick()
        // The unsolved problems near the position come first (not the one in another town); the
        // user goes on with a new report.
        val nearby = ShadowDialog.getLatestDialog() as NearbyProblemsDialog
        val listed = (nearby.findViewById<RecyclerView>(R.id.problem_list).adapter as ProblemsAdapter).currentList
        assertEquals(setOf(1L, 3L), listed.map { it.id }.toSet())
        // The list shows its rows, and a row opens its problem.
        tapRow(nearby.window!!.decorView, 0)
        assertEquals(listed[0].id, started(ProblemDetailActivity::class.java).intent.getLongExtra(ProblemDetailActivity.PROBLEM_ID, 0))
        nearby.findViewById<View>(R.id.new_problem).performClick()
        val report = Robolectric.buildActivity(AddProblemActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val next = { report.binding.next.performClick(); shadowOf(getMainLooper()).idle() }

        tapRow(report.binding.fragmentContainer, 0)
        next()
        (report.currentFragment as AddProblemDescriptionFragment).binding.description.setText("Broken bench")
        val camera = report.supportFragmentManager.findFragmentById(R.id.camera_container) as AddProblemCameraFragment
        camera.binding.pick.performClick()
        val picture = File(context.cacheDir, "bench.jpg").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        shadowOf(report).receiveResult(shadowOf(report).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        waitFor("the picture") { camera.hasImage }
        next()

        // The map starts at the position; the user drags it 200 px to the left, so the place under
        // the marker moves east.
        val map = MapStandIn.of((report.currentFragment as MarkProblemLocationFragment).binding.map)
        waitFor("the map") { map.width > 0 && report.binding.longitude.text == "18.903500" }
        drag(map, -200f)
        waitFor("the marked place") { report.binding.longitude.text != "18.903500" }
        val marked = report.binding.latitude.text.toString().toDouble() to report.binding.longitude.text.toString().toDouble()
        next()
        // The geocoder fills the address off the main thread; the report checks it is there.
        waitFor("the address") { report.viewModel.street.get() == "Kossuth Lajos utca" }
        // The end of the address form clears the Previous/Next bar.
        val form = (report.currentFragment as IdentifyProblemLocationFragment).binding.scrollView
        assertTrue((form.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin >= report.binding.navigationContainer.height)
        (report.currentFragment as IdentifyProblemLocationFragment).binding.acceptCb.performClick()
        next()
        // The user closes the phone number dialog without one; it is not asked again.
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()

        waitFor("the report to be sent") { report.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(report).resultCode)
        assertFalse(NotificationPreferences.shouldShowPhoneNumberDialog(context))
        val sent = Executor.problemService.getProblemsSent().execute().body()!!.single { it.description == "Broken bench" }
        assertEquals(marked.first, sent.lat, 1e-6)
        assertEquals(marked.second, sent.lng, 1e-6)
        // The address the geocoder gives for the marked place, the nearer of the two.
        assertEquals("Kossuth Lajos utca 2", sent.street)
        assertEquals("Kossuth Lajos utca 2, 2000 Sampletown", sent.address)
    }

    private fun address(street: String, number: String, latitude: Double, longitude: Double) = Address(Locale("hu")).apply {
        locality = "Sampletown"
        postalCode = "2000"
        thoroughfare = street
        subThoroughfare = number
        setAddressLine(0, "$street $number, 2000 Sampletown")
        this.latitude = latitude
        this.longitude = longitude
    }

    /** A finger drags the map by dx pixels, from its middle. */
    private fun drag(map: View, dx: Float) {
        val time = SystemClock.uptimeMillis()
        val (x, y) = map.width / 2f to map.height / 2f
        listOf(MotionEvent.ACTION_DOWN to x, MotionEvent.ACTION_MOVE to x + dx / 2, MotionEvent.ACTION_MOVE to x + dx, MotionEvent.ACTION_UP to x + dx)
            .forEach { (action, at) -> map.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at, y, 0)) }
        shadowOf(getMainLooper()).idle()
    }

    /** From the dashboard to the smart map, all its cards chosen on the layer screen it opens with. */
    private fun smartMap(main: MainActivity): SmartMapFragment {
        tapTile(main, "smartMap")
        waitFor("the layers") { main.currentFragment is SmartMapFilterFragment }
        chooseLayer(main, 0)
        return main.currentFragment as SmartMapFragment
    }

    /** The layer at position on the smart map's layer screen: all, favourites, then the categories. */
    private fun chooseLayer(main: MainActivity, position: Int) {
        if (main.currentFragment !is SmartMapFilterFragment) main.findViewById<View>(R.id.toolbar_extra).performClick()
        shadowOf(getMainLooper()).idle()
        tapRow(main.currentFragment!!.requireView(), position)
        waitFor("the map again") { main.currentFragment is SmartMapFragment }
    }

    private fun SmartMapFragment.listed() = (binding.cardsRecycler.adapter as CityCardAdapter).currentList.map { it.mainTitle }

    @Test
    fun theSmartMapListsTheCardsWithTheirDistanceFromTheUserAndSearchNarrowsThem() {
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val main = startMain()
        val map = smartMap(main)
        waitFor("the cards") { map.listed().size == 5 }
        positionAt(47.1012, 18.9135)
        // Each row shows its card's distance from there.
        val list = map.binding.cardsRecycler
        val rows = { (0 until list.childCount).map { list.getChildAt(it) } }
        val distance = { row: View ->
            val card = (list.adapter as CityCardAdapter).currentList[list.getChildAdapterPosition(row)]
            val meters = FloatArray(1).also { Location.distanceBetween(47.1012, 18.9135, card.lat, card.lng, it) }[0]
            context.getString(R.string.smart_map_distance, meters / 1000.0)
        }
        waitFor("the distances") { rows().isNotEmpty() && rows().all { it.findViewById<TextView>(R.id.distance).text.toString() == distance(it) } }
        map.binding.search.setText("mill")
        waitFor("the search") { map.listed() == listOf("Watermill") }
        // The list and the map take turns.
        assertEquals(1, map.binding.viewSwitcher.displayedChild)
        map.binding.viewSwitch.performClick()
        assertEquals(0, map.binding.viewSwitcher.displayedChild)
    }

    @Test
    fun theSmartMapShowsTheCardsAsMarkersALayerNarrowsThemAndAFavouriteCardShowsUnderFavourites() {
        val main = startMain()
        val map = smartMap(main)
        map.binding.viewSwitch.performClick()
        val markers = MapStandIn.of(map.binding.map)
        val titles = { markers.markers.map { it.contentDescription?.toString() }.toSet() }
        // Each card has its marker, but two close together make one cluster, which lists them.
        waitFor("the markers") { titles() == setOf(null, "Golden Goose Restaurant", "Bakery", "Watermill") }
        markers.markers.single { it.contentDescription == null }.performClick()
        shadowOf(getMainLooper()).idle()
        val cluster = main.currentFragment as SmartMapClusterFragment
        assertEquals(setOf("Corner Grocery", "St. Stephen Church"), (cluster.binding.recyclerView.adapter as CityCardAdapter).currentList.map { it.mainTitle }.toSet())
        main.onBackPressed()

        chooseLayer(main, 4)
        waitFor("the sights") { titles() == setOf("St. Stephen Church", "Watermill") }
        // A marker opens its info window, and that the card.
        markers.marker("Watermill").performClick()
        markers.infoWindow.performClick()
        val detail = Robolectric.buildActivity(CityCardDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals("Watermill", detail.binding.cityCard!!.mainTitle)
        // Its web page opens; it has no e-mail address, so that action does nothing.
        detail.binding.web.performClick()
        assertEquals("https://watermill.sampletown.example/", shadowOf(detail).nextStartedActivity.dataString)
        shadowOf(detail).clearNextStartedActivities()
        detail.binding.email.performClick()
        assertNull(shadowOf(detail).nextStartedActivity)
        detail.binding.favorite.performClick()
        detail.binding.back.performClick()

        chooseLayer(main, 1)
        // The list's adapter compares the lists off the main thread, so it may follow the markers a little later.
        waitFor("the favourites") { titles() == setOf("Watermill") && map.listed() == listOf("Watermill") }
    }
}
