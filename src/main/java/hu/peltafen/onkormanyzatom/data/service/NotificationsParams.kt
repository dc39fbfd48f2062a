package hu.peltafen.onkormanyzatom.data.service

/**
 * Params of the "setNotifications" RPC: which push topics the user wants.
 */
data class NotificationsParams(
    val articles: Boolean,
    val events: Boolean,
    val problems: Boolean,
    val questionnaires: Boolean
)
