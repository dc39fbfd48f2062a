/*
 * Records the last web-service version in private SharedPreferences. When the build's WS_VERSION
 * differs from that record, it signs the user out of every provider and resets notification
 * subscriptions. migrate asks needWsMigration, runs migrateWs and then stores the new version, so
 * the reset happens once for each version change. wasLoggedInBeforeMigration separately reads a
 * legacy SQLite database to see whether it holds a user row.
 */
package hu.peltafen.onkormanyzatom.util

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.core.content.edit
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import hu.peltafen.onkormanyzatom.BuildConfig
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.preferences.DashboardPreferences
import hu.peltafen.onkormanyzatom.data.preferences.NotificationPreferences
import hu.peltafen.onkormanyzatom.data.push.MessagingManager
import java.io.File
import java.io.FilenameFilter

object Migration {

    private const val MIGRATION_UTIL_PREFS = "migration_prefs"
    private const val LAST_BUILD_VERSION = "last_build_version"
    private const val LAST_WS_VERSION = "last_ws_version"

    fun needDataMigration(context: Context) = false

    /**
     * An empty stored value means nothing has been recorded yet. The current WS_VERSION is stored
     * at once and false is returned, so a fresh install is not treated as an upgrade. Later, a
     * stored a against WS_VERSION b gives true, and a stored b gives false.
     */
    fun needWsMigration(context: Context) =
        getLastWsVersion(context).let {
            when {
                it.isEmpty() -> {
                    refreshWsVersion(context)
                    false
                }
                it != BuildConfig.WS_VERSION -> true
                else -> false
            }
        }

    fun wasLoggedInBeforeMigration(context: Context): Boolean {
        // Checks the database list first, so openDatabase is only called for an existing file; any
        // exception from opening or querying turns into false.
        if (!context.databaseList().contains("self_government_database")) return false

        return runCatching {
            SQLiteDatabase.openDatabase(
                context.getDatabasePath("self_government_database").path,
                null,
                SQLiteDatabase.OPEN_READONLY
            ).use { database ->
                database.query("user_data", limit = "1").use { it.count > 0 }
            }
        }.getOrDefault(false)
    }

    /**
     * Synchronized on the Migration object, so concurrent callers run one after another; the
     * second caller finds the version already stored and skips migrateWs.
     */
    @Synchronized
    fun migrate(context: Context) {
        if (needDataMigration(context)) {
            deleteImagesDir(context)
            deleteRealmFiles(context)
            refreshBuildVersion(context)
        }

        if (needWsMigration(context)) {
            // migrateWs must run before refreshWsVersion, because it reads the stored old version
            // to decide on the mobile-ws branch.
            migrateWs(context)
            refreshWsVersion(context)
        }
    }

    private fun deleteImagesDir(context: Context) {
        runCatching {
            File(context.filesDir, "images").deleteRecursively()
        }
        ConfigDBHelper.images = null
    }

    private fun deleteRealmFiles(context: Context) {
        context.filesDir.listFiles(FilenameFilter { _, name -> name.contains("realm") })?.forEach { file ->
            runCatching {
                if (file.isDirectory) file.deleteRecursively()
                else file.delete()
            }
        }
    }

    private fun migrateWs(context: Context) {
        // Signs out of the Facebook and Google clients before the local user and preference state
        // is cleared.
        LoginManager.getInstance().logOut()
        GoogleSignIn.getClient(
            context,
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
        ).signOut()

        UserDBHelper.logOut()
        NotificationPreferences.logout(context)
        DashboardPreferences.logout(context)

        // Only when the previous version starts with mobile-ws are the five topics subscribed
        // again and the four matching notification settings switched on.
        if (getLastWsVersion(context).startsWith("mobile-ws")) {
            MessagingManager.changeSubscription("everyone", true)
            MessagingManager.changeSubscription("articles", true)
            MessagingManager.changeSubscription("events", true)
            MessagingManager.changeSubscription("problems", true)
            MessagingManager.changeSubscription("questionnaires", true)

            NotificationPreferences.changeNotificationSettings(context) {
                articles = true
                events = true
                problems = true
                questionnaires = true
            }
        }
    }

    private fun getLastBuildVersion(context: Context) =
        context.getSharedPreferences(MIGRATION_UTIL_PREFS, Context.MODE_PRIVATE)
            .getInt(LAST_BUILD_VERSION, 1)

    private fun refreshBuildVersion(context: Context) {
        context.getSharedPreferences(MIGRATION_UTIL_PREFS, Context.MODE_PRIVATE).edit {
            putInt(LAST_BUILD_VERSION, 2)
        }
    }

    /**
     * A missing key returns the empty default, which needWsMigration treats as a first run.
     */
    private fun getLastWsVersion(context: Context) =
        context.getSharedPreferences(MIGRATION_UTIL_PREFS, Context.MODE_PRIVATE)
            .getString(LAST_WS_VERSION, "")!!

    private fun refreshWsVersion(context: Context) {
        context.getSharedPreferences(MIGRATION_UTIL_PREFS, Context.MODE_PRIVATE).edit {
            putString(LAST_WS_VERSION, BuildConfig.WS_VERSION)
        }
    }
}
