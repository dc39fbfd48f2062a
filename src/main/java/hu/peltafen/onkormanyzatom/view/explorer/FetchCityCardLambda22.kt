/*
 * Forwards a stored Result unchanged to the parent FetchCityCardLambda's listener when run.
 */
package hu.peltafen.onkormanyzatom.view.explorer

internal class FetchCityCardLambda22(
  private val result: Result<Any?>,
  private val parent: FetchCityCardLambda,
) {
  public fun run() {
    parent.listener(this.result)
  }
}
