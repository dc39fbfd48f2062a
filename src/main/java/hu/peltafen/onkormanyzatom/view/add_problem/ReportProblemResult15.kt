/*
 * Passes the given Result to the listener unchanged, without inspecting it.
 */
package hu.peltafen.onkormanyzatom.view.add_problem

internal suspend fun reportProblemResult15(
    result: Result<Any>,
    listener: (Result<Any>) -> Unit
) {
    listener(result)
}
