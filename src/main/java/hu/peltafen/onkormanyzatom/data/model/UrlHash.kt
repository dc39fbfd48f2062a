/*
 * Pairs a url with a hash string, both non-null.
 */
package hu.peltafen.onkormanyzatom.data.model

data class UrlHash (
	val url: String,
	val hash: String
)
