package hu.peltafen.onkormanyzatom.data.service

import hu.peltafen.onkormanyzatom.data.model.Notification

/**
 * The notifications shown on the dashboard, as ApiServiceV2.getDashboardNotifications returns them.
 */
data class DashboardNotifications(
    val notifications: List<Notification>
)
