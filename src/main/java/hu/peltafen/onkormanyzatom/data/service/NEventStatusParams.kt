package hu.peltafen.onkormanyzatom.data.service

/**
 * status is "ACCEPT" or "REJECT"; reminder is how many seconds before the event to remind.
 */
data class NEventStatusParams(
    val status: String,
    val reminder: Long
)
