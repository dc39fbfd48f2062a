package hu.peltafen.onkormanyzatom

import android.app.Application
import android.os.Build
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import hu.peltafen.onkormanyzatom.data.database.Database
import hu.peltafen.onkormanyzatom.data.push.MessagingManager
import hu.peltafen.onkormanyzatom.data.service.Executor
import java.util.concurrent.Executors

/**
 * Sets up what the screens and workers use: Firebase, Facebook and WorkManager (their library
 * manifests, which would do it, are not merged), the network client and the database.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Placeholder ids: Google's servers aren't used (see data/push's stand-ins).
        FirebaseApp.getApps(this).firstOrNull() ?: FirebaseApp.initializeApp(this, FirebaseOptions.Builder()
            .setApplicationId("1:000000000000:android:0000000000000000")
            .setApiKey("AIzaSy00000000000000000000000000000000")
            .setProjectId("onkormanyzatom-local")
            .build())
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.setApplicationId("000000000000000")
            @Suppress("DEPRECATION")
            FacebookSdk.sdkInitialize(this)
        }
        if (WorkManagerImpl.getInstance() == null) {
            WorkManager.initialize(this, Configuration.Builder()
                .setDefaultProcessName(packageName)
                .setExecutor(Executors.newSingleThreadExecutor())
                .build())
        }
        Executor.setup(this)
        Database.initDatabase(this)
        // The push messages' channels, for the notifications the push service shows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) MessagingManager.createNotificationChannels(this)
    }
}
