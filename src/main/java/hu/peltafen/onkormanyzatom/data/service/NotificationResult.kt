package hu.peltafen.onkormanyzatom.data.service

/**
 * The push topics the server stored after "setNotifications".
 */
data class NotificationResult(
    val articles: Boolean,
    val events: Boolean,
    val problems: Boolean,
    val questionnaires: Boolean
)
