package hu.peltafen.onkormanyzatom.data.service

/**
 * Params of the "stat" RPC: what kind of item was opened (a Stat.Type name) and its id.
 */
data class StatsParams(
    val type: String,
    val id: Long
)
