/*
 * Stand-in for com.google.firebase.installations.FirebaseInstallations: Google's installation
 * servers can't be reached here, so the installation id (the app's device id) is made once on the
 * device and kept.
 */
package hu.peltafen.onkormanyzatom.data.push

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.util.UUID

class FirebaseInstallations private constructor(private val context: Context) {

    val id: Task<String>
        get() = Tasks.forResult(storedValue(context, "installation_id"))

    companion object {
        fun getInstance() = FirebaseInstallations(FirebaseApp.getInstance().applicationContext)
    }
}

internal const val PUSH_STAND_IN_PREFS = "firebase_stand_in"

/**
 * The value kept under key, made (a random id) on first use.
 */
@Synchronized
internal fun storedValue(context: Context, key: String): String {
    val prefs = context.getSharedPreferences(PUSH_STAND_IN_PREFS, Context.MODE_PRIVATE)
    return prefs.getString(key, null) ?: UUID.randomUUID().toString().also {
        prefs.edit().putString(key, it).apply()
    }
}
