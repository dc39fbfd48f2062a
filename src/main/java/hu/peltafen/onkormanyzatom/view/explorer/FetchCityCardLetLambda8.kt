/*
 * Coroutine body that hands a captured card result, which may hold a null card or a failure,
 * straight to the outer listener.
 */
package hu.peltafen.onkormanyzatom.view.explorer

import hu.peltafen.onkormanyzatom.data.model.CityCard
import kotlin.Result
import kotlinx.coroutines.CoroutineScope

internal class FetchCityCardLetLambda8(val outer: FetchCityCardLambda, val card: Result<CityCard?>) :
  suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    outer.listener(card)
  }
}
