package hu.peltafen.onkormanyzatom.data.service

/**
 * type is a Module name; value is that module's badge flag.
 */
data class ModuleBadge(
    val type: String,
    val value: Boolean
)
