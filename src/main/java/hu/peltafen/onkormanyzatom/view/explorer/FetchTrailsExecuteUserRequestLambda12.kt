/*
 * Defers delivery of a trail result: the result is stored at construction and handed to the outer
 * listener when the coroutine runs.
 */
package hu.peltafen.onkormanyzatom.view.explorer

import hu.peltafen.onkormanyzatom.data.model.EducationTrail
import kotlin.Result
import kotlinx.coroutines.CoroutineScope

internal class FetchTrailsExecuteUserRequestLambda12(val outer: FetchCityCardLambda, val items: Result<EducationTrail>) :
  suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    outer.listener(items)
  }
}
