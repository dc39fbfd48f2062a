package hu.peltafen.onkormanyzatom.data.service

/**
 * Body of ArticleService.updateViewedProperty.
 */
data class UpdateViewdProperty(
    val viewed: Boolean
)
