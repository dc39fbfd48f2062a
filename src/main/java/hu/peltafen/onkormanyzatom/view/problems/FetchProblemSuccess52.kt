/*
 * Holds a Problem and a listener; each run() call passes Result.success(problem) to that listener.
 */
package hu.peltafen.onkormanyzatom.view.problems

import hu.peltafen.onkormanyzatom.data.model.Problem

internal class FetchProblemSuccess52(val problem: Problem, val listener: (Result<Problem>) -> Unit) {
  fun run() {
    listener(Result.success(problem))
  }
}
