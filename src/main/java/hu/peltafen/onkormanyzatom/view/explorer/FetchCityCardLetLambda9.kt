/*
 * When run as a coroutine, it calls the outer listener once with the list result captured at
 * construction.
 */
package hu.peltafen.onkormanyzatom.view.explorer

import kotlin.Result
import kotlinx.coroutines.CoroutineScope

internal class FetchCityCardLetLambda9(private val outer: FetchCityCardLambda, private val items: Result<List<Any>?>) :
  suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    outer.listener(items)
  }
}
