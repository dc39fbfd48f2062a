/*
 * Coroutine body that passes its captured list result, success or failure alike, unchanged to the
 * outer object's listener.
 */
package hu.peltafen.onkormanyzatom.view.explorer

import kotlin.Result
import kotlinx.coroutines.CoroutineScope

internal class FetchCityCardLetLambda79(private val outer: FetchCityCardLambda, private val items: Result<List<Any>?>) :
  suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    outer.listener(items)
  }
}
