package hu.peltafen.onkormanyzatom.view.profile

import androidx.lifecycle.viewModelScope
import hu.peltafen.onkormanyzatom.data.service.ChangePasswordParams
import hu.peltafen.onkormanyzatom.util.executeUserRequest
import hu.peltafen.onkormanyzatom.util.userService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun ProfileViewModel.changePassword(params : ChangePasswordParams, listener: (Result<Any?>) -> Unit) {
    // Runs in viewModelScope on the IO dispatcher, so the request stays off the main thread and is
    // cancelled when the view model is cleared.
    viewModelScope.launch(Dispatchers.IO) {
        val call = userService.changePassword(params)

        // On error code 20006 or 401 the token is refreshed and the request is sent again;
        // every result reaches the listener on the UI thread.
        executeUserRequest(call) { listener(it) }
    }
}
