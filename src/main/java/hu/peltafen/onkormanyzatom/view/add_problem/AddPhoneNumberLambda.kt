/*
 * Sends an updateUserData profile call through Executor.apiService, blocks on execute(), and
 * passes the outcome to one of four AddProblemViewModel callbacks through onUI when a listener is
 * given. Failures split into thrown errors, unsuccessful HTTP responses, and response bodies whose
 * isSuccessful is false. On success the returned UserResponse replaces UserDBHelper.userData. With
 * no listener the stored user data is still refreshed, but nothing is reported.
 */
package hu.peltafen.onkormanyzatom.view.add_problem

import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.UserData
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.Migz
import hu.peltafen.onkormanyzatom.data.service.UpdateProfileParams
import hu.peltafen.onkormanyzatom.data.service.UserResponse
import hu.peltafen.onkormanyzatom.data.service.toRpc
import hu.peltafen.onkormanyzatom.util.onUI

internal suspend fun addPhoneNumberLambda(
    migz: Migz,
    model: AddProblemViewModel,
    params: UpdateProfileParams,
    listener: ((Result<Boolean>) -> Unit)?,
    phoneNumber: String
) {
    // Only the request and execute() sit inside runCatching, so exceptions thrown in the branches
    // below are not turned into onFailure.
    runCatching {
        Executor.apiService.updateProfile(
            migz.migzHash,
            params.toRpc("updateUserData", migz.timeStamp)
        ).execute()
    }
        .onFailure { if (listener != null) onUI { model.addPhoneNumberFailure(it, listener) } }
        .onSuccess { resp ->
            val l = listener
            if (l != null) {
                if (!resp.isSuccessful) {
                    onUI { model.addPhoneNumberHttpFailure(resp, l) }
                } else {
                    val rpc = resp.body()!!
                    if (!rpc.isSuccessful) {
                        onUI { model.addPhoneNumberRpcFailure(resp, l) }
                    } else {
                        val result = rpc.result!! as UserResponse
                        val cur = UserDBHelper.userData
                        // termsVersion and loginType carry over from the current record; the rest
                        // comes from the response.
                        UserDBHelper.userData = UserData(
                            result,
                            cur.termsVersion,
                            cur.loginType
                        )
                        onUI { model.addPhoneNumberSuccess(result, phoneNumber, l) }
                    }
                }
            } else {
                // Without a listener only the stored user data is refreshed.
                val rpc = resp.body()
                val result = rpc?.result
                if (result != null) {
                    val cur = UserDBHelper.userData
                    UserDBHelper.userData = UserData(
                        result as UserResponse,
                        cur.termsVersion,
                        cur.loginType
                    )
                }
            }
        }
}
