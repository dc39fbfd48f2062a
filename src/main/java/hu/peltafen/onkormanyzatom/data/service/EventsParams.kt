package hu.peltafen.onkormanyzatom.data.service

/**
 * userId is -1 when no user is stored.
 */
data class EventsParams(
    val userId: Long
)
