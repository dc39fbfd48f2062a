/*
 * Edits the stored user profile: reads the current record, copies in the new fields, saves it,
 * then passes that copy to the listener on the main thread.
 */
package hu.peltafen.onkormanyzatom.view.edit_profile

import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.UserData
import hu.peltafen.onkormanyzatom.util.onDefault

class EditProfileViewModel : ViewModel() {

    fun updateUserData(
        name: String,
        birthDate: Long?,
        birthPlace: String?,
        gender: String?,
        phoneNumber: String?,
        listener: (Result<UserData>) -> Unit
    ) {
        onDefault {
            // copy keeps every field not named here as it is stored.
            val data = UserDBHelper.getUserData().copy(
                name = name, birthDate = birthDate,
                birthPlace = birthPlace, gender = gender, phoneNumber = phoneNumber
            )
            saveUserData(data)
            deliverResult(Result.success(data), listener)
        }
    }

}
