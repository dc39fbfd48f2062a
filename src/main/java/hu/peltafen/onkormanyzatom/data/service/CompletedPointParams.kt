/*
 * Params object naming one point by pointId, serialized as a one-field object.
 */
package hu.peltafen.onkormanyzatom.data.service

data class CompletedPointParams(
    val pointId: Long
)
