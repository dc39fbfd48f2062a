package hu.peltafen.onkormanyzatom

import android.app.Activity
import android.content.Context
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.EditText
import androidx.core.view.allViews
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.MenuModule
import hu.peltafen.onkormanyzatom.data.model.Module
import hu.peltafen.onkormanyzatom.data.preferences.DashboardPreferences
import hu.peltafen.onkormanyzatom.data.service.EmailSigninParams
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.view.custom.ModuleView
import hu.peltafen.onkormanyzatom.view.dashboard.ModulesAdapter
import hu.peltafen.onkormanyzatom.view.main.MainActivity
import hu.peltafen.onkormanyzatom.view.start.StartActivity
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import portal.PortalServer

/**
 * Tests of the app against the portal stand-in: each test class gets a fresh portal, and the app
 * is pointed at it; each test gets the manifest's content providers (AppHost).
 */
abstract class PortalTest {

    companion object {
        lateinit var portal: PortalServer
        var port = 0

        @BeforeClass
        @JvmStatic
        fun startPortal() {
            portal = PortalServer()
            port = portal.start(0)
            System.setProperty("onkormanyzatom.portal", portal.url())
        }

        @AfterClass
        @JvmStatic
        fun stopPortal() {
            portal.stop()
            System.clearProperty("onkormanyzatom.portal")
        }
    }

    protected val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun installProviders() = AppHost.installProviders()

    @Before
    fun bindServices() = AppHost.bindServices()

    @After
    fun stopServices() = AppHost.stopServices()

    /**
     * Runs the main looper (its delayed tasks too) while the app's background work answers, until
     * done() holds.
     */
    protected open fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The account (e-mail, password) a signed-in start signs in with. */
    protected var account = "test.user@login.example" to "PASSWORD_PLACEHOLDER"

    /**
     * Starts the app at its launcher, signed in or going on without an account, and returns the
     * main screen once the config is stored.
     */
    protected fun startMain(signedIn: Boolean = false): MainActivity {
        if (signedIn) UserDBHelper.onLoggedIn(Executor.authService.emailSignin(
            EmailSigninParams("test-device", account.first, account.second)).execute().body()!!)
        DashboardPreferences.setIsPremiumEnabled(context, false)
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        if (!signedIn) {
            waitFor("the start screen") { start.findViewById<View>(R.id.login_anonymous) != null }
            start.findViewById<View>(R.id.login_anonymous).performClick()
        }
        return toMain(start)
    }

    /**
     * A first start of the app, on to the start screen (the benchmark done).
     */
    protected fun startScreen(): StartActivity {
        DashboardPreferences.setIsPremiumEnabled(context, false)
        return Robolectric.buildActivity(StartActivity::class.java).setup().get()
            .also { start -> waitFor("the start screen") { start.findViewById<View>(R.id.login_anonymous) != null } }
    }

    /** The screen on top (the fragment's view) in the start or main screen. */
    protected fun FragmentActivity.screen() = supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView()

    protected fun FragmentActivity.type(id: Int, text: String) = screen().findViewById<EditText>(id).setText(text)

    protected fun FragmentActivity.tap(id: Int) {
        screen().findViewById<View>(id).performClick()
        shadowOf(getMainLooper()).idle()
    }

    /** Logs in on the login screen, opened from the start screen. */
    protected fun logIn(start: StartActivity, email: String, password: String) {
        start.type(R.id.email, email)
        start.type(R.id.password, password)
        start.tap(R.id.login)
    }

    /**
     * The main screen that from starts, once the config is stored.
     */
    protected fun toMain(from: Activity): MainActivity {
        waitFor("the main screen") { shadowOf(from).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
            .also { main ->
                // The splash stays over the dashboard until the config's downloads are done.
                waitFor("the config") { ConfigDBHelper.hasConfigData && main.currentFragment != null && main.findViewById<View>(R.id.splash_container) == null }
            }
    }

    /**
     * Starts the app with the portal's module on the dashboard's top-left tile (as the user's pick
     * in the module selector leaves it) and taps the tile.
     */
    protected fun openTile(module: MenuModule, signedIn: Boolean = false): MainActivity {
        DashboardPreferences.pinModule(context, 0, Module(module.id, module.name, 0, null, false))
        val main = startMain(signedIn)
        val tile = {
            main.findViewById<RecyclerView>(R.id.pinned_modules)?.findViewHolderForAdapterPosition(0)
                ?.let { (it as ModulesAdapter.ModuleHolder).binding.moduleView }
        }
        waitFor("the tile") { tile()?.moduleV2?.id == module.id }
        tile()!!.performClick()
        shadowOf(getMainLooper()).idle()
        return main
    }

    /**
     * Taps the dashboard's tile of the portal's module name (its name in the config), as a user does.
     */
    protected fun tapTile(main: MainActivity, name: String) {
        val tile = {
            main.findViewById<View>(R.id.pinned_modules)?.allViews?.filterIsInstance<ModuleView>()?.firstOrNull { it.moduleV2?.name == name }
        }
        waitFor("the $name tile") { tile() != null }
        tile()!!.performClick()
        shadowOf(getMainLooper()).idle()
    }

    /**
     * Taps the row at position of the first list under root, scrolled into view, as a user does,
     * and returns the row.
     */
    protected fun tapRow(root: View, position: Int): View {
        val row = {
            root.allViews.filterIsInstance<RecyclerView>().firstOrNull()?.run { scrollToPosition(position); findViewHolderForAdapterPosition(position)?.itemView }
        }
        waitFor("row $position") { row() != null }
        return row()!!.also {
            it.performClick()
            shadowOf(getMainLooper()).idle()
        }
    }

    /** The activity the app starts next, created as Android does once it is started. */
    protected fun <A : Activity> started(type: Class<A>): A {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor("${type.simpleName} to start") { app.peekNextStartedActivity()?.component?.className == type.name }
        return Robolectric.buildActivity(type, app.nextStartedActivity).setup().get()
    }
}
