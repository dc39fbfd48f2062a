/*
 * Suspend block that delivers a stored nullable-list result to the outer object's listener without
 * unwrapping or inspecting it.
 */
package hu.peltafen.onkormanyzatom.view.explorer

import kotlin.Result
import kotlinx.coroutines.CoroutineScope

internal class FetchCityCardLetLambda80(private val outer: FetchCityCardLambda, private val items: Result<List<Any>?>) :
  suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    outer.listener(items)
  }
}
