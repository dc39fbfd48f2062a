/*
 * Passes the bearer token held in a stored Result to UserDBHelper.onTokenRefreshed.
 */
package hu.peltafen.onkormanyzatom.view.explorer

import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.BearerAuthData

public class FetchCityCardLambda27(
  private val tokenResult: Result<BearerAuthData>,
) {
  public fun run() {
    // A failed Result makes the non-null assertion throw NullPointerException.
    UserDBHelper.onTokenRefreshed(this.tokenResult.getOrNull()!!)
  }
}
