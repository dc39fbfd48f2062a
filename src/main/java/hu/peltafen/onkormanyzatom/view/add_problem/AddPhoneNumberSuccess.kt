/*
 * Reports true to the listener only when the server's returned phone number equals the submitted
 * one.
 */
package hu.peltafen.onkormanyzatom.view.add_problem

import hu.peltafen.onkormanyzatom.data.service.UserResponse
import kotlin.Result

internal fun AddProblemViewModel.addPhoneNumberSuccess(
    it: UserResponse,
    phoneNumber: String,
    listener: ((Result<Boolean>) -> Unit)?
) = listener?.invoke(Result.success(it.phoneNumber == phoneNumber))
