package hu.peltafen.onkormanyzatom.data.service

/**
 * A DatePaging page of one category.
 */
class CategoryPaging(
    val categoryId: Int,
    from: Long,
    limit: Int
) : DatePaging(from, limit)
