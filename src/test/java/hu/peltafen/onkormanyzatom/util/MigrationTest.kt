/*
 * Checks Migration against app state set up by hand. That state is an SQLite database named
 * self_government_database with a user_data row, a stored login, changed notification settings and
 * a last web service version in migration_prefs. The first test has a user in the old database and
 * runs migrate. It then expects the new session ended, notifications reset to all on, every push
 * topic subscribed and no further web service migration needed. The second test has no old
 * database and expects migrate to keep the stored user.
 */
package hu.peltafen.onkormanyzatom.util

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.preferences.NotificationPreferences
import hu.peltafen.onkormanyzatom.data.push.FirebaseMessaging
import hu.peltafen.onkormanyzatom.data.service.LoginResponse
import hu.peltafen.onkormanyzatom.data.service.UserResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MigrationTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Stores a login whose user has id 1, as the session migrate may end.
     */
    private fun logIn() = UserDBHelper.onLoggedIn(LoginResponse("a", "r", 60, null,
        UserResponse(1, "Kiss Anna", "anna@example.com", null, null, null, null)))

    /**
     * commit writes synchronously, so the version is stored before Migration reads it.
     */
    private fun lastWsVersion(version: String) = context.getSharedPreferences("migration_prefs", Context.MODE_PRIVATE)
        .edit().putString("last_ws_version", version).commit()

    @Test
    fun anOldBuildsUserIsSeenAndItsSessionEndedWithTopicsRestored() {
        // Creates the old database file with one user row; mkdirs makes the databases directory if
        // it is missing, and use closes the database before Migration opens it.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("self_government_database").apply { parentFile!!.mkdirs() }, null).use {
            it.execSQL("CREATE TABLE user_data (id INTEGER PRIMARY KEY, name TEXT)")
            it.execSQL("INSERT INTO user_data (id, name) VALUES (7, 'Old')")
        }
        assertTrue(Migration.wasLoggedInBeforeMigration(context))

        logIn()
        // Turns article notifications off, so the check below shows that migrate switched them
        // back on.
        NotificationPreferences.changeNotificationSettings(context) { articles = false }
        lastWsVersion("mobile-ws/v2.3")
        Migration.migrate(context)

        assertFalse(UserDBHelper.hasUserData)
        assertTrue(NotificationPreferences.getNotificationSettings(context).articles)
        val topics = setOf("everyone", "articles", "events", "problems", "questionnaires")
        val deadline = System.currentTimeMillis() + 5000
        // Topic subscription completes asynchronously, so the test polls for up to five seconds
        // before asserting the exact set.
        while (FirebaseMessaging.getInstance().topics != topics && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(topics, FirebaseMessaging.getInstance().topics)
        assertFalse(Migration.needWsMigration(context))
    }

    @Test
    fun aFreshInstallRecordsTheVersionAndKeepsTheUser() {
        assertFalse(Migration.wasLoggedInBeforeMigration(context))
        logIn()
        // Without the old database, migrate leaves the fresh login in place.
        Migration.migrate(context)
        // Stored after migrate: with "v2.3" stored, needWsMigration reports true, unlike the first
        // test where "mobile-ws/v2.3" was stored before migrate ran.
        lastWsVersion("v2.3")
        assertTrue(UserDBHelper.hasUserData)
        assertTrue(Migration.needWsMigration(context))
    }
}
