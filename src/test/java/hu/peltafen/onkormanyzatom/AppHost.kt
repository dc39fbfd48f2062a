package hu.peltafen.onkormanyzatom

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The part of Android's start of the app that Robolectric leaves out: it creates no content
 * provider of the manifest (Picasso's sets up Picasso.get()).
 */
object AppHost {

    @Suppress("UNCHECKED_CAST")
    fun installProviders() {
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
    }
}
