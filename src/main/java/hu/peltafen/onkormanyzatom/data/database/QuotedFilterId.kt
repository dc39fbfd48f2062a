/*
 * Turns a Filter into its id wrapped in single quotes, so abc becomes 'abc'.
 */
package hu.peltafen.onkormanyzatom.data.database

import hu.peltafen.onkormanyzatom.data.model.Filter

internal object QuotedFilterId : (Filter) -> CharSequence {
    override fun invoke(it: Filter): CharSequence {
        return "'${it.id}'"
    }
}
