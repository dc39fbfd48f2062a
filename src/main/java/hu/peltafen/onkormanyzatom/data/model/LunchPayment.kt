/*
 * Value pairing a name with a URL; equality compares both fields.
 */
package hu.peltafen.onkormanyzatom.data.model

data
class LunchPayment(val name: String, val url: String)
