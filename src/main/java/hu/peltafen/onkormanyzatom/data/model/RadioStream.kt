/*
 * Bundles a stream url with an image url and a message text, all non-null.
 */
package hu.peltafen.onkormanyzatom.data.model

data class RadioStream (
	val url: String,
	val imageUrl: String,
	val message: String
)
