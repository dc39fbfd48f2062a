/*
 * Coroutine body whose only step is to call the outer listener with the trail result captured when
 * it was built.
 */
package hu.peltafen.onkormanyzatom.view.explorer

import hu.peltafen.onkormanyzatom.data.model.EducationTrail
import kotlin.Result
import kotlinx.coroutines.CoroutineScope

internal class FetchTrailsExecuteUserRequestLambda11(val outer: FetchCityCardLambda, val items: Result<EducationTrail>) :
  suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    outer.listener(items)
  }
}
