/*
 * Keeps a Result, success or failure, and on invoke passes it unchanged to outer.listener.
 */
package hu.peltafen.onkormanyzatom.view.explorer

internal class ExplorerViewModelFetchCityCardLambda1Forward72(
    private val result: Result<Any?>,
    private val outer: FetchCityCardLambda,
) {
    operator fun invoke() {
        outer.listener(result)
    }
}
