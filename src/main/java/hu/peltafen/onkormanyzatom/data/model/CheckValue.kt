package hu.peltafen.onkormanyzatom.data.model

/**
 * Whether the answer option answerId is checked.
 */
data class CheckValue(
    val answerId: Long,
    var value: Boolean
)
