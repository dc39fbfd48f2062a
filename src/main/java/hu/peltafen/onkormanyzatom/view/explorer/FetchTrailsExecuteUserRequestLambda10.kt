/*
 * Suspend block holding a trail result and the outer object; invoking it passes that result,
 * unchanged, to the outer listener once.
 */
package hu.peltafen.onkormanyzatom.view.explorer

import hu.peltafen.onkormanyzatom.data.model.EducationTrail
import kotlin.Result
import kotlinx.coroutines.CoroutineScope

internal class FetchTrailsExecuteUserRequestLambda10(val outer: FetchCityCardLambda, val items: Result<EducationTrail>) :
  suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    outer.listener(items)
  }
}
