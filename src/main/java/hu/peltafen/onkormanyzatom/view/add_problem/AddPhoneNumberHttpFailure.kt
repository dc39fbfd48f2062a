/*
 * Wraps an unsuccessful Retrofit response in HttpException and passes it to the listener as a
 * failure.
 */
package hu.peltafen.onkormanyzatom.view.add_problem

import kotlin.Result
import retrofit2.HttpException
import retrofit2.Response

internal fun AddProblemViewModel.addPhoneNumberHttpFailure(
    rsp: Response<*>,
    listener: ((Result<Boolean>) -> Unit)?
) = listener?.invoke(Result.failure(HttpException(rsp)))
