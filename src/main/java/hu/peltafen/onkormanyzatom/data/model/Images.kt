/*
 * Pairs a list of images with a flag telling whether more items remain.
 */
package hu.peltafen.onkormanyzatom.data.model

data class Images(
    val images: List<Image>,
    val hasMoreItems: Boolean
)
