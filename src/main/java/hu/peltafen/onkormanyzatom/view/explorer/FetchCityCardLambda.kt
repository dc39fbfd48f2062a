package hu.peltafen.onkormanyzatom.view.explorer

/**
 * A pending explorer request (city card or trail) the small result forwarders of this folder
 * belong to: the listener they hand the result to.
 */
class FetchCityCardLambda(val listener: (Any?) -> Unit)
