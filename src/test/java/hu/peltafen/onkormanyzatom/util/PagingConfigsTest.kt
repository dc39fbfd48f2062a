/*
 * Checks DatePagingConfig: the key starts at 0, moves to the oldest key of each page, paging stops
 * after a short page, and reset restores the start.
 */
package hu.peltafen.onkormanyzatom.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PagingConfigsTest {

    @Test
    fun datePagingContinuesBeforeTheOldestItemUntilAShortPage() {
        val config = DatePagingConfig<Long> { it }
        assertEquals(0L, config.key)

        // A full page of limit items from 1001 upward; with the identity key function the key
        // becomes 1001, the smallest value.
        config.onUpdate((1..config.limit).map { 1000L + it })
        assertEquals(1001L, config.key)
        assertTrue(config.hasMoreItems)

        config.onUpdate(listOf(900L))
        assertEquals(900L, config.key)
        assertFalse(config.hasMoreItems)

        config.reset()
        assertEquals(0L, config.key)
        assertTrue(config.hasMoreItems)
    }
}
