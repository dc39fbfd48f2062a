package hu.peltafen.onkormanyzatom.data.push

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.RemoteMessage
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.view.start.StartActivity

/**
 * The app's push service: a new push token is registered with the server, and a message is shown
 * as a notification on its type's channel. Tapping it starts the app with the message's data
 * (type, detailType, detailId) as extras, which StartActivity hands on to MainActivity.
 */
class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        MessagingManager.registerToken(this, token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        // Channels exist from Android O on (App creates them); earlier the id is ignored.
        val channelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            MessagingManager.createNotificationChannel(this, data["type"]).id
        } else ""
        val intent = Intent(this, StartActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        val id = System.currentTimeMillis().toInt()
        val notification = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_info_outline)
            .setContentTitle(message.notification?.title ?: data["title"])
            .setContentText(message.notification?.body ?: data["body"])
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE))
            .build()
        NotificationManagerCompat.from(this).notify(id, notification)
    }
}
