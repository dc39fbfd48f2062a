/*
 * Holds an error and a listener; each run() call passes Result.failure(error) to that listener.
 */
package hu.peltafen.onkormanyzatom.view.problems

import hu.peltafen.onkormanyzatom.data.model.Problem

internal class FetchProblemFailure57(val error: Throwable, val listener: (Result<Problem>) -> Unit) {
  fun run() {
    listener(Result.failure<Problem>(error))
  }
}
