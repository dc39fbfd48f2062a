package hu.peltafen.onkormanyzatom.data.service

/**
 * A page of a date-ordered list: the items older than from, at most limit of them.
 */
open class DatePaging(
    val from: Long,
    val limit: Int
)
