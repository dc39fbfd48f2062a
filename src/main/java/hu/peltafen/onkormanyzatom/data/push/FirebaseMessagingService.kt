package hu.peltafen.onkormanyzatom.data.push

/**
 * The app's push service: a new push token is registered with the server.
 */
class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        MessagingManager.registerToken(this, token)
    }
}
