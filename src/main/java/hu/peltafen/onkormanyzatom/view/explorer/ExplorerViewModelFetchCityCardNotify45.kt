/*
 * Holds a Result until dispatch, which forwards it unchanged to outer.listener each time.
 */
package hu.peltafen.onkormanyzatom.view.explorer

import kotlin.Result

internal class ExplorerViewModelFetchCityCardNotify45(private val result: Result<*>, private val outer: FetchCityCardLambda) {
    fun dispatch() { outer.listener(result) }
}
