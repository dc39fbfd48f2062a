package hu.peltafen.onkormanyzatom.data.service

/**
 * viewed = true marks the notification as read.
 */
data class UpdateNotificationParams(
    val viewed: Boolean
)
