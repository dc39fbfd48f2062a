package hu.peltafen.onkormanyzatom.data.service

/**
 * Body of ArticleService.updateViewedProperty.
 */
data class UpdateViewedProperty(
    val viewed: Boolean
)
