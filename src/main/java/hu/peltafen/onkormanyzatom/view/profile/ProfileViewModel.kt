package hu.peltafen.onkormanyzatom.view.profile

import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.service.ChangePasswordParams
import hu.peltafen.onkormanyzatom.util.executeUserRequest
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import kotlin.Result

/**
 * Each action hands its request to onDefault and reports back only through the given listener, on
 * the UI thread; none of these functions return a result to the caller.
 */
class ProfileViewModel : ViewModel() {

    fun changePassword(
        currentPw: String,
        newPw: String,
        logoutAllDevices: Boolean,
        listener: (Result<Any?>) -> Unit
    ) {
        // The params are built before onDefault, so the block only captures this finished value.
        val params = ChangePasswordParams(currentPw, newPw, logoutAllDevices)
        onDefault {
            executeUserRequest({ changePassword(params) }) {
                onUI { listener(it) }
            }
        }
    }

    fun logout(listener: (Result<Any?>) -> Unit) {
        onDefault {
            executeUserRequest({ logout() }) {
                onUI { listener(it) }
            }
        }
    }

    fun deleteProfile(listener: (Result<Any?>) -> Unit)  {
        onDefault {
            executeUserRequest({ deleteProfile() }) {
                onUI { listener(it) }
            }
        }
    }
}
