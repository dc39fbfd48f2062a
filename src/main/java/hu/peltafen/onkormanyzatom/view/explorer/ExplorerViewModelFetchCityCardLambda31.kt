/*
 * Passes the stored Result unchanged to outer's listener each time it is invoked.
 */
package hu.peltafen.onkormanyzatom.view.explorer

class ExplorerViewModelFetchCityCardLambda31(
    private val result: Result<Any?>,
    private val outer: FetchCityCardLambda,
) {
    operator fun invoke(
    ) {
        outer.listener(result)
    }
}
