/*
 * Coroutine body that reports an already loaded trail to a listener as a successful result, with
 * the listener call wrapped in onUI.
 */
package hu.peltafen.onkormanyzatom.view.explorer

import hu.peltafen.onkormanyzatom.data.model.EducationTrail
import hu.peltafen.onkormanyzatom.util.onUI
import kotlin.Result
import kotlinx.coroutines.CoroutineScope

internal class FetchTrailsLambda1(val listener: (Result<EducationTrail>) -> Unit, val trail: EducationTrail) :
  suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    onUI {
      // This body only ever reports a success, never a failure.
      listener(Result.success(trail))
    }
  }
}
