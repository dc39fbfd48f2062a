/*
 * Wraps a list of ModuleBadge entries in one object under the badgeVisibilities property.
 */
package hu.peltafen.onkormanyzatom.data.service

data class BadgeVisibilities(
    val badgeVisibilities: List<ModuleBadge>
)
