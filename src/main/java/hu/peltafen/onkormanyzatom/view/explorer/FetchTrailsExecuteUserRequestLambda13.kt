/*
 * Suspend function object that, once launched, passes its stored trail result to the outer
 * object's listener without looking inside it.
 */
package hu.peltafen.onkormanyzatom.view.explorer

import hu.peltafen.onkormanyzatom.data.model.EducationTrail
import kotlin.Result
import kotlinx.coroutines.CoroutineScope

internal class FetchTrailsExecuteUserRequestLambda13(val outer: FetchCityCardLambda, val items: Result<EducationTrail>) :
  suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    outer.listener(items)
  }
}
