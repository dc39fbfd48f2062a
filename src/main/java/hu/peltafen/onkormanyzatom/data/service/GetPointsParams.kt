/*
 * Params object selecting the points of one adventure by adventureId.
 */
package hu.peltafen.onkormanyzatom.data.service

data class GetPointsParams(
    val adventureId: Long
)
