package hu.peltafen.onkormanyzatom.data.service

/**
 * Params of the "setEventStatus" RPC; status is one of the Event status constants.
 */
data class EventStatusParams(
    val eventId: Long,
    val status: String
)
