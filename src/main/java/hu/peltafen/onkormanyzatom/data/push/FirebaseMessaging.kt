/*
 * Stand-in for com.google.firebase.messaging.FirebaseMessaging: Google's push servers can't be
 * reached here, so the push token is made once on the device and kept, and topic subscriptions are
 * recorded on the device.
 */
package hu.peltafen.onkormanyzatom.data.push

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp

class FirebaseMessaging private constructor(private val context: Context) {

    val token: Task<String>
        get() = Tasks.forResult(storedValue(context, "push_token"))

    fun subscribeToTopic(topic: String): Task<Void?> = changeTopics { it + topic }

    fun unsubscribeFromTopic(topic: String): Task<Void?> = changeTopics { it - topic }

    /**
     * The topics subscribed to.
     */
    val topics: Set<String>
        get() = prefs().getStringSet(TOPICS, null).orEmpty()

    private fun prefs() = context.getSharedPreferences(PUSH_STAND_IN_PREFS, Context.MODE_PRIVATE)

    private fun changeTopics(change: (Set<String>) -> Set<String>): Task<Void?> {
        synchronized(FirebaseMessaging) {
            prefs().edit().putStringSet(TOPICS, change(topics)).apply()
        }
        return Tasks.forResult(null)
    }

    companion object {
        private const val TOPICS = "topics"

        fun getInstance() = FirebaseMessaging(FirebaseApp.getInstance().applicationContext)
    }
}
