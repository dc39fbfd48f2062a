package hu.peltafen.onkormanyzatom.data.service

import hu.peltafen.onkormanyzatom.data.model.Problem

/**
 * The user's problem reports, and the solved and unsolved ones.
 */
data class Problems(
    var userAll: List<Problem>,
    var solved: List<Problem>,
    var notSolved: List<Problem>
) {
    companion object {
        val EMPTY = Problems(emptyList(), emptyList(), emptyList())
    }
}
