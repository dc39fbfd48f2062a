/*
 * Reports success with the configuration held by ConfigDBHelper instead of a passed-in value;
 * configData is read each time invokeSuspend runs, not when the object is built.
 */
package hu.peltafen.onkormanyzatom.view.splash

import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.model.ConfigData
import kotlinx.coroutines.CoroutineScope

internal class SplashViewModelGetConfigLambda7(
    private val listener: (Result<ConfigData>) -> Unit,
    private val scope: CoroutineScope
) {
    suspend fun invokeSuspend() = listener(Result.success(ConfigDBHelper.configData))
}
