package hu.peltafen.onkormanyzatom.data.service

/**
 * RPC params that select one item by its id.
 */
data class GetByUserIdParams(
    val id: Long
)
