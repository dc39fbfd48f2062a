package hu.peltafen.onkormanyzatom.view.edit_profile

import hu.peltafen.onkormanyzatom.data.model.UserData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Hands the result to the listener on the main thread.
internal suspend fun deliverResult(result: Result<UserData>, listener: (Result<UserData>) -> Unit) =
    withContext(Dispatchers.Main) {
        // The caller suspends until the listener returns, and exceptions from the listener
        // propagate back.
        listener(result)
    }
