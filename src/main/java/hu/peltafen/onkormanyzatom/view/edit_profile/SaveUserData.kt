/*
 * Persists an edited user record by passing it to UserDBHelper.updateUserData.
 */
package hu.peltafen.onkormanyzatom.view.edit_profile

import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.UserData

internal fun saveUserData(data: UserData) {
    UserDBHelper.updateUserData(data)
}
