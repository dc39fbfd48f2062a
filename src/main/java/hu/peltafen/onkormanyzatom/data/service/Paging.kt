/*
 * A from and limit pair, as a data class, kept apart from DatePaging.
 */
package hu.peltafen.onkormanyzatom.data.service

data class Paging(
    val from: Long,
    val limit: Int
)
