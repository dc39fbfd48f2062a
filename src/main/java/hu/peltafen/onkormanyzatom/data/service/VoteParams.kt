package hu.peltafen.onkormanyzatom.data.service

/**
 * Params of the "voteModule" RPC: whether the user finds the module worth keeping.
 */
data class VoteParams(
    val moduleId: Int,
    val isVoteLegit: Boolean
)
