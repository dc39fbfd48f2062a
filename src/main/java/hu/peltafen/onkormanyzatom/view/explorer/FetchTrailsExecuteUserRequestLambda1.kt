/*
 * Coroutine body that forwards a captured trail result to the listener held by the outer
 * FetchCityCardLambda; the result is passed whole, so a failure reaches the listener too.
 */
package hu.peltafen.onkormanyzatom.view.explorer

import hu.peltafen.onkormanyzatom.data.model.EducationTrail
import kotlin.Result
import kotlinx.coroutines.CoroutineScope

internal class FetchTrailsExecuteUserRequestLambda1(private val outer: FetchCityCardLambda, private val items: Result<EducationTrail>) :
  suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    outer.listener(items)
  }
}
