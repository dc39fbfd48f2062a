/*
 * Params object naming one problem by problemId, serialized as a one-field object.
 */
package hu.peltafen.onkormanyzatom.data.service

data class ConnectProblemParams(
    val problemId: Long
)
