/*
 * Holds an editable email address and runs two password-recovery requests for it, each reporting
 * through a callback that takes a Kotlin Result. Both methods perform a blocking Retrofit
 * execute() inside onDefault and hand the outcome to the listener inside onUI. sendRequest first
 * derives migz values from the request params and sends them with the RPC body, while resendEmail
 * calls authService directly.
 */
package hu.peltafen.onkormanyzatom.view.forgot_password

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import hu.peltafen.onkormanyzatom.data.service.EmailParams
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.ForgottenPassParams
import hu.peltafen.onkormanyzatom.data.service.RpcResponse
import hu.peltafen.onkormanyzatom.data.service.migz
import hu.peltafen.onkormanyzatom.data.service.toRpc
import hu.peltafen.onkormanyzatom.util.authService
import hu.peltafen.onkormanyzatom.util.invoke
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import retrofit2.HttpException
import retrofit2.Response

class ForgotPasswordViewModel(email: String): ViewModel() {

    val email = ObservableField(email)

    fun sendRequest(listener: (Result<Response<RpcResponse<Boolean>>>) -> Unit) {
        // email()!! runs before any try, so a null email throws to the caller instead of reaching
        // the listener.
        val params = ForgottenPassParams(email()!!)
        val migzVals = params.migz()

        // When migz() returns null, no request is made and the listener gets a failure at once,
        // without going through onUI.
        migzVals?.let {
            onDefault {
                val result = try {
                    val response =
                            Executor.apiService.forgottenPassword(migzVals.migzHash, params.toRpc("forgottenPassword", migzVals.timeStamp)).execute()
                    // Non-2xx responses still count as success here, so the caller must inspect
                    // the Response status itself.
                    Result.success(response)
                }
                catch (e: Throwable) {
                    Result.failure(e)
                }
                onUI {
                    listener(result)
                }
            }
        } ?: listener(Result.failure(IllegalStateException("migz failed")))
    }

    fun resendEmail(listener: (Result<Any?>) -> Unit) {
        onDefault {
            val result = try {
                val response = authService.resetPassword(
                        EmailParams(
                                email()!!
                        )
                ).execute()
                Result.success(response)
            } catch (e: Throwable) {
                Result.failure(e)
            }

            when {
                result.isFailure -> {
                    onUI {
                        listener(Result.failure(result.exceptionOrNull()!!))
                    }
                }
                result.isSuccess -> {
                    val response = result.getOrThrow()
                    // Unlike sendRequest, an unsuccessful HTTP status becomes an HttpException
                    // failure, and a successful one yields only the body, which may be null.
                    if (!response.isSuccessful) {
                        onUI {
                            listener(Result.failure(HttpException(response)))
                        }
                    } else {
                        onUI {
                            listener(Result.success(response.body()))
                        }
                    }
                }
            }
        }
    }

    // ViewModelProvider factory to provide arguments to the viewmodel
    class Factory(val s: String) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass must declare a constructor taking exactly one String, otherwise
            // getDeclaredConstructor throws.
            return modelClass.getDeclaredConstructor(String::class.java).newInstance(s)
        }
    }
}
