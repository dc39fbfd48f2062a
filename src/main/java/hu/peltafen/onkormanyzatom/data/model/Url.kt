/*
 * Wraps a single non-null url string.
 */
package hu.peltafen.onkormanyzatom.data.model

data class Url (
	val url: String
)
