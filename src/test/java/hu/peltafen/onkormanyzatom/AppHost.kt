package hu.peltafen.onkormanyzatom

import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import org.robolectric.Robolectric
import androidx.media.MediaBrowserServiceCompat
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/**
 * The part of Android's start of the app that Robolectric leaves out: it creates no content
 * provider of the manifest (Picasso's sets up Picasso.get()), and it binds no service.
 */
object AppHost {

    private val services = mutableListOf<ServiceController<out Service>>()

    @Suppress("UNCHECKED_CAST")
    fun installProviders() {
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
    }

    /**
     * Creates the app's media browser services (the radio) so that a client's bind reaches them, as
     * Android's binding does; stopServices destroys them.
     */
    @Suppress("UNCHECKED_CAST")
    fun bindServices() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE).setPackage(app.packageName)
        app.packageManager.queryIntentServices(intent, 0).forEach {
            val service = Robolectric.buildService(Class.forName(it.serviceInfo.name) as Class<Service>, intent).create()
            services += service
            shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, it.serviceInfo.name), service.get().onBind(intent))
        }
    }

    fun stopServices() {
        services.forEach { it.destroy() }
        services.clear()
    }
}
