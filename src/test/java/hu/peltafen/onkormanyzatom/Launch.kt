package hu.peltafen.onkormanyzatom

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import portal.PortalServer
import java.io.File
import java.time.Duration

/**
 * Not a test: the README's start command (mvn test -Dtest=Launch). Robolectric is the host here: it
 * starts the portal stand-in, points the app at it, launches the manifest's launcher activity as a
 * user's tap does, follows the activities it starts (handing back the results of those started
 * for one) until the screen settles, taps what the user
 * names in -Dlaunch.tap, then prints the texts on screen and saves a screenshot to target/screen.png.
 * -Dlaunch.location=latitude,longitude puts the phone there, its location permission granted.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {

    companion object {
        private val portal = PortalServer()

        @BeforeClass
        @JvmStatic
        fun startPortal() {
            portal.start(Integer.getInteger("portal.port", 0))
            System.setProperty("onkormanyzatom.portal", portal.url())
        }
    }

    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        AppHost.installProviders()
        AppHost.bindServices()
        System.getProperty("launch.location")?.split(',')?.map { it.trim().toDouble() }?.let { (latitude, longitude) ->
            shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            shadowOf(context.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).also {
                it.latitude = latitude
                it.longitude = longitude
                it.time = System.currentTimeMillis()
            })
        }
        // As on a device: INTERNET is granted at install, and an app that isn't there can't be started.
        shadowOf(context).grantPermissions(Manifest.permission.INTERNET)
        shadowOf(context).checkActivities(true)
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        activity = Robolectric.buildActivity(activityClass(intent.component!!.className), intent).setup().get()
        settle()
        // The user's taps, given by view id name (-Dlaunch.tap=next,login_anonymous), each on the
        // window on top (a dialog while one shows) once the screen has settled.
        System.getProperty("launch.tap").orEmpty().split(',').filter { it.isNotBlank() }.forEach { name ->
            val id = context.resources.getIdentifier(name.trim(), "id", context.packageName)
            val view = topWindow().findViewById<View>(id) ?: error("no view with id $name on screen")
            println("Tap: $name")
            view.performClick()
            settle()
        }
        val root = activity.window.decorView
        println("On screen (${activity.javaClass.simpleName}):")
        texts(root).forEach { println("  $it") }
        if (topWindow() != root) {
            println("In a dialog over it:")
            texts(topWindow()).forEach { println("  $it") }
        }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/screen.png")
        portal.stop()
    }

    private lateinit var activity: Activity

    /**
     * Runs the app, following the activities it starts, until its work has answered and the screen
     * has stopped changing: no other thread runs the app's code (its coroutines' network and
     * database calls, the benchmark) or WorkManager's, the main looper has nothing due within five
     * seconds, and the views and texts on screen stay the same over five rounds. The app's clock
     * moves on (100 ms a round) only while none of its work runs, so that a loaded machine reaches
     * the same screen as a quiet one.
     */
    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        var screen = ""
        var same = 0
        var rounds = 0
        while (same < 5 && rounds++ < 1000) {
            Thread.sleep(50)
            looper.idle()
            if (working()) {
                same = 0
                continue
            }
            looper.idleFor(Duration.ofMillis(100))
            val forResult = shadowOf(activity).nextStartedActivityForResult
            val next = shadowOf(activity).nextStartedActivity
            if (next?.component != null) {
                val caller = activity
                activity = Robolectric.buildActivity(activityClass(next.component!!.className), next)
                    .also { if (forResult != null) shadowOf(it.get()).setCallingActivity(caller.componentName) }.setup().get()
                looper.idle()
                // An activity started for a result (the sign-in stand-ins) hands it back to its caller.
                if (forResult != null && activity.isFinishing) {
                    shadowOf(caller).receiveResult(next, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
                    activity = caller
                }
            }
            val now = activity.javaClass.name + shape(topWindow())
            val due = looper.nextScheduledTaskTime.toMillis().let { it != 0L && it - SystemClock.uptimeMillis() < 5000 }
            same = if (now == screen && !due) same + 1 else 0
            screen = now
        }
    }

    /** Another thread runs the app's code or WorkManager's. */
    private fun working() = Thread.getAllStackTraces().any { (thread, stack) ->
        thread != Thread.currentThread() && stack.any { it.className.startsWith("hu.peltafen.") || it.className.startsWith("androidx.work.") }
    }

    /** The views on screen with their texts. */
    private fun shape(view: View): String = "${view.javaClass.name}${view.visibility}${(view as? TextView)?.text}" +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).joinToString(",", "(", ")") { shape(group.getChildAt(it)) } } ?: "")

    private fun topWindow(): View =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: activity.window.decorView

    @Suppress("UNCHECKED_CAST")
    private fun activityClass(name: String) = Class.forName(name) as Class<Activity>

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
