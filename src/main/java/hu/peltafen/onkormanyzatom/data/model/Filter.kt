/*
 * Holds a filter's numeric id, display name and image reference string.
 */
package hu.peltafen.onkormanyzatom.data.model

data class Filter(
    val id: Int,
    val name: String,
    val filterImage: String
)
