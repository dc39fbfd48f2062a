/*
 * Passes a thrown error to the optional listener as a failed Result.
 */
package hu.peltafen.onkormanyzatom.view.add_problem

import kotlin.Result

internal fun AddProblemViewModel.addPhoneNumberFailure(
    it: Throwable,
    listener: ((Result<Boolean>) -> Unit)?
) = listener?.invoke(Result.failure(it))
