/*
 * Drives the app's start and main screens under Robolectric against the portal from PortalTest.
 * StartActivity is built, and the benchmark dialog and the anonymous login lead on to
 * MainActivity. The tests then exercise the dashboard's eight tiles, notification strip, weather,
 * module selector, settings and back handling. Helpers find fragments by tag, dashboard tiles
 * through the ModulesAdapter holders, and selector tiles by scrolling the selector list. Because
 * the app's work is asynchronous, each step is followed by waitFor or by idling the main looper
 * directly.
 */
package hu.peltafen.onkormanyzatom.view

import android.content.DialogInterface
import android.os.Looper.getMainLooper
import android.view.MotionEvent
import android.view.View
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.PortalTest
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.model.MenuModule
import hu.peltafen.onkormanyzatom.data.model.Module
import hu.peltafen.onkormanyzatom.data.preferences.DashboardPreferences
import hu.peltafen.onkormanyzatom.util.getGlobalVisibleRect
import hu.peltafen.onkormanyzatom.view.articles.ArticlesFragment
import hu.peltafen.onkormanyzatom.view.custom.ModuleView
import hu.peltafen.onkormanyzatom.view.dashboard.DashboardFragment
import hu.peltafen.onkormanyzatom.view.dashboard.DashboardNotificationAdapter
import hu.peltafen.onkormanyzatom.view.dashboard.ModulesAdapter
import hu.peltafen.onkormanyzatom.view.dialog.BenchmarkDialog
import hu.peltafen.onkormanyzatom.view.dialog.VoteModuleDialog
import hu.peltafen.onkormanyzatom.view.events.EventsFragment
import hu.peltafen.onkormanyzatom.view.main.MainActivity
import hu.peltafen.onkormanyzatom.view.publications.PublicationsFragment
import hu.peltafen.onkormanyzatom.view.select_module.SelectModuleFragment
import hu.peltafen.onkormanyzatom.view.start.StartActivity
import hu.peltafen.onkormanyzatom.view.start.StartFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The start of the app and the dashboard's jobs, through the real App against the portal stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class StartAndDashboardTest : PortalTest() {

    /**
     * Runs the main looper (its delayed tasks too) while the app's background work answers, until
     * done() holds.
     */
    override fun waitFor(what: String, done: () -> Boolean) {
        super.waitFor(what, done)
        // Idling two seconds after the base wait lets tasks posted with delays of up to that long
        // run before the caller asserts.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000))
    }

    /**
     * Looks up by the tag the fragment was added with; gives null if there is none yet.
     */
    private fun FragmentActivity.fragment(tag: String) = supportFragmentManager.findFragmentByTag(tag)

    /**
     * setup() takes the activity through create, start, resume and visible.
     */
    private fun startActivity() = Robolectric.buildActivity(StartActivity::class.java).setup().get()

    /**
     * From the start screen on to the anonymous dashboard.
     */
    private fun continueAnonymously(start: StartActivity): MainActivity {
        waitFor("the start screen") { start.fragment("StartFragment")?.view != null }
        start.findViewById<View>(R.id.login_anonymous).performClick()
        // Robolectric records the intent instead of starting MainActivity, so the test builds
        // MainActivity from that intent.
        val intent = shadowOf(start).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { main ->
            waitFor("the dashboard tiles") { tiles(main).size == 8 }
        }
    }

    /**
     * Eight tiles are the two top tiles plus the six square module tiles listed in the first test.
     */
    private fun toDashboard() = startMain().also { main -> waitFor("the dashboard tiles") { tiles(main).size == 8 } }

    private fun dashboard(main: MainActivity) = main.fragment("DashboardFragment") as DashboardFragment

    /**
     * Returns the module views of holders that are currently bound; positions not laid out give
     * null and are skipped, so the count reaches 8 only once all tiles are shown.
     */
    private fun tiles(main: MainActivity): List<ModuleView> {
        // Before the dashboard layout is inflated there is no list, so the result is empty.
        val list = main.findViewById<RecyclerView>(R.id.pinned_modules) ?: return emptyList()
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull {
            (list.findViewHolderForAdapterPosition(it) as? ModulesAdapter.ModuleHolder)?.binding?.moduleView
        }
    }

    /** The module selector's tile for module, scrolled into view. */
    private fun selectorTile(main: MainActivity, module: MenuModule): ModuleView {
        // The casts expect the selector to be the current fragment, with its RecyclerView as the
        // first child of its root view.
        val list = ((main.currentFragment as SelectModuleFragment).view as android.view.ViewGroup).getChildAt(0) as RecyclerView
        waitFor("the module list") { list.childCount > 0 }
        // Scrolls position by position and idles briefly so each holder gets bound; firstNotNullOf
        // throws if no tile shows the module.
        return (0 until list.adapter!!.itemCount).firstNotNullOf { position ->
            list.scrollToPosition(position)
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
            list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<ModuleView>(R.id.module_view)
                ?.takeIf { it.module == module }
        }
    }

    /**
     * currentList is the list last submitted to the adapter, not the rows drawn on screen.
     */
    private fun notifications(main: MainActivity) =
        (main.findViewById<RecyclerView>(R.id.menu).adapter as DashboardNotificationAdapter).currentList

    @Test
    fun firstStartRunsTheBenchmarkLoadsTheConfigAndShowsTheDashboard() {
        val start = startActivity()
        // On a first start the benchmark dialog opens; the test waits for it, then for the
        // benchmark to store the premium flag, and only then presses next.
        waitFor("the benchmark dialog") { ShadowDialog.getLatestDialog() is BenchmarkDialog }
        val benchmark = ShadowDialog.getLatestDialog() as BenchmarkDialog
        waitFor("the benchmark") { DashboardPreferences.getIsPremiumEnabled(context) != null }
        benchmark.binding.next.performClick()

        val main = continueAnonymously(start)

        // The config loaded from the portal has been stored.
        assertTrue(ConfigDBHelper.hasConfigData)
        // The square tiles show the portal's modules in position order; the two top tiles wait
        // for the user's pick.
        assertEquals(listOf(null, null, "articles", "events", "questionnaires", "problems", "smartMap", "lunchPayment"),
            tiles(main).map { it.moduleV2?.name })
        // The portal's badge for articles reached the stored module.
        assertTrue(ConfigDBHelper.getModuleBy(1L)!!.badge)
        waitFor("the notifications") { notifications(main).isNotEmpty() && notifications(main).first().id != -1L }
        assertEquals(listOf(1L, 2L), notifications(main).map { it.id })
        // The weather block is visible and shows the portal's description.
        val weather = main.findViewById<View>(R.id.weather_container)
        assertEquals(View.VISIBLE, weather.visibility)
        assertEquals("Few clouds", main.findViewById<android.widget.TextView>(R.id.weather_description).text.toString())
    }

    @Test
    fun aModuleTileOpensItsScreen() {
        val main = toDashboard()
        // Index 2 is the first square tile, which holds articles in the portal's order.
        tiles(main)[2].performClick()
        shadowOf(getMainLooper()).idle()
        assertTrue(main.currentFragment is ArticlesFragment)
    }

    @Test
    fun everyModuleOfThePortalOpensItsScreenAndBackReturnsToTheDashboard() {
        val main = startMain(signedIn = true)
        waitFor("the dashboard tiles") { tiles(main).size == 8 }
        // Opens each visible module directly through openModule, records the class name of the
        // screen shown, then backs out.
        val opened = ConfigDBHelper.visibleModules.associate { module ->
            dashboard(main).openModule(module)
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500))
            val screen = main.currentFragment!!.javaClass.simpleName
            // The smart map opens its layer filter over itself: back goes through both.
            repeat(2) {
                // Back is pressed at most twice and only while the dashboard is not shown, so a
                // module with a single screen is not backed out of the app.
                if (main.currentFragment !is DashboardFragment) main.onBackPressed()
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500))
            }
            assertTrue(module.name, main.currentFragment is DashboardFragment)
            module.name to screen
        }
        // The city cards module is still under development: it only says so. The TV first warns
        // of the network use.
        assertEquals(listOf("cityCard", "streamTv"), opened.filterValues { it == "DashboardFragment" }.keys.toList())
    }

    @Test
    fun aTileGetsTheModuleTheUserPicks() {
        val main = toDashboard()
        // Tile 0 is an empty top tile, and clicking it opens the selector.
        tiles(main)[0].performClick()
        shadowOf(getMainLooper()).idle()
        selectorTile(main, MenuModule.EVENTS).performClick()
        // Picking a selector tile returns to the dashboard with that module in the clicked tile.
        waitFor("the dashboard again") { main.currentFragment is DashboardFragment && tiles(main).size == 8 }
        assertEquals("events", tiles(main)[0].moduleV2?.name)

        // A guest who picks a module the town has not is asked to log in, not to vote.
        tiles(main)[1].performClick()
        shadowOf(getMainLooper()).idle()
        selectorTile(main, MenuModule.PARKING).performClick()
        shadowOf(getMainLooper()).idle()
        // Whatever dialog shows must not be the vote dialog.
        assertTrue(ShadowDialog.getLatestDialog().let { it.isShowing && it !is VoteModuleDialog })
        ShadowDialog.getLatestDialog().dismiss()
        // Dismissing the dialog leaves the selector open, so back returns to the dashboard.
        main.onBackPressed()
        waitFor("the dashboard again") { main.currentFragment is DashboardFragment && tiles(main).size == 8 }

        // A filled square tile, scrolled to and long pressed, is tapped where it shows: the
        // selector opens for it.
        tiles(main)[2].run { requestRectangleOnScreen(android.graphics.Rect(0, 0, width, height), true) }
        assertTrue(tiles(main)[2].performLongClick())
        shadowOf(getMainLooper()).idle()
        // The tile's on-screen rect aims the touch at its centre, sent through the window's decor
        // view as a real tap would be.
        val at = tiles(main)[2].getGlobalVisibleRect()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // A down then an up at one point, with zero times, forms a tap.
            main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.exactCenterX(), at.exactCenterY(), 0))
        shadowOf(getMainLooper()).idle()
        selectorTile(main, MenuModule.PUBLICATIONS).performClick()
        waitFor("the dashboard again") { main.currentFragment is DashboardFragment && tiles(main).size == 8 }
        assertEquals("publications", tiles(main)[2].moduleV2?.name)
        // After the pick, the tile opens the publications screen.
        tapTile(main, "publications")
        assertTrue(main.currentFragment is PublicationsFragment)
    }

    @Test
    fun thePremiumLookSwitchedOnInTheSystemSettingsTitlesEachScreen() {
        val main = toDashboard()
        main.findViewById<View>(R.id.toolbar_extra).performClick()
        shadowOf(getMainLooper()).idle()
        main.tap(R.id.settings_system)
        // Turns the premium look on from the system settings screen.
        main.tap(R.id.premium_switch)
        // The switcher's title (its two views take turns).
        val titled = { text: String -> main.findViewById<TextSwitcher>(R.id.title_switcher).run { isShown && children.any { (it as TextView).text == text } } }
        // Each back press goes up one screen: first to the settings, which shows a back button,
        // then to the dashboard, which does not, and each title must appear in the switcher.
        for ((screen, back) in listOf(R.string.settings_title to true, R.string.dashboard_title to false)) {
            main.onBackPressed()
            // Idles a second so the switcher's title change has run.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertTrue(titled(main.getString(screen)))
            assertEquals(back, main.findViewById<View>(R.id.back).isVisible)
        }
    }

    @Test
    fun aUserVotesForAModuleTheTownHasNot() {
        // A stored user goes to the main screen, which shows the splash first.
        val main = startMain(signedIn = true)
        waitFor("the dashboard tiles") { tiles(main).size == 8 }

        // Top tile 0 opens the selector.
        tiles(main)[0].performClick()
        shadowOf(getMainLooper()).idle()
        // The town has no parking module: it can't be picked, only voted for.
        selectorTile(main, MenuModule.PARKING).performClick()
        shadowOf(getMainLooper()).idle()
        val vote = ShadowDialog.getLatestDialog() as VoteModuleDialog
        vote.binding.positive.performClick()
        // Waits for the feedback area to show after the positive button is pressed.
        waitFor("the vote's feedback") { vote.binding.feedbackContainer.visibility == View.VISIBLE }
        // The feedback must differ from the already-voted text.
        assertFalse(vote.binding.feedback.text == context.getString(R.string.vote_module_you_already_voted))
    }

    @Test
    fun aLongPressedTileWaitsInSelectModeAndBackOnlyLeavesIt() {
        val main = toDashboard()
        val tile = tiles(main)[2]
        // performLongClick returns true when the long press is handled, and the press puts the
        // tile into select mode.
        assertTrue(tile.performLongClick())
        assertTrue(tile.isInSelectMode)
        // Back only ends select mode: the activity keeps running and the dashboard stays on
        // screen.
        main.onBackPressed()
        shadowOf(getMainLooper()).idle()
        assertFalse(tile.isInSelectMode)
        assertFalse(main.isFinishing)
        assertTrue(main.currentFragment is DashboardFragment)
    }

    @Test
    fun aDismissedNotificationLeavesTheStripAndAnotherOpensItsItem() {
        val main = toDashboard()
        waitFor("the notifications") { notifications(main).size == 2 && notifications(main).first().id != -1L }
        val (first, second) = notifications(main)
        // onRemoveClick and onClick are the dashboard's handlers for the strip, called directly
        // here.
        dashboard(main).onRemoveClick(first)
        // The removal reaches the adapter's list asynchronously, hence the wait.
        waitFor("the dismissal") { notifications(main).size == 1 }
        assertEquals(second, notifications(main).single())

        // Opening the second notification shows EventsFragment.
        dashboard(main).onClick(second)
        shadowOf(getMainLooper()).idle()
        assertTrue(main.currentFragment is EventsFragment)
    }

    @Test
    fun backClosesTheAppWhenOnlyOneModuleIsVisible() {
        // Premium is switched off before the activity is built, and the stored modules are reduced
        // to a single articles module.
        DashboardPreferences.setIsPremiumEnabled(context, false)
        ConfigDBHelper.modules = listOf(Module(1, "articles", 0, null, false))
        // Built without an intent, straight into MainActivity.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idle()
        // The only module opens at once.
        assertTrue(main.currentFragment is ArticlesFragment)
        // With only one module there is no dashboard to return to, so back finishes the activity.
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun aNetworkErrorOnTheSplashOffersARetry() {
        DashboardPreferences.setIsPremiumEnabled(context, false)
        // Stopping the portal makes the splash's request fail; finally restarts it on the same
        // port so that the retry below can reach it.
        portal.stop()
        val start = try {
            startActivity().also { start ->
                waitFor("the error dialog") { ShadowDialog.getLatestDialog() is AlertDialog }
                assertNotNull(start.fragment("SplashFragment"))
            }
        } finally {
            portal.start(port)
        }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the start screen") { start.fragment("StartFragment") is StartFragment }
        assertTrue(ConfigDBHelper.hasConfigData)
    }
}
