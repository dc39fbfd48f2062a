/*
 * Follows one session through UserDBHelper: a login response is stored, its user fields and token
 * pair are read back, the tokens are replaced by a refresh, and logout clears both the session and
 * the user data.
 */
package hu.peltafen.onkormanyzatom.data.database

import hu.peltafen.onkormanyzatom.data.model.BearerAuthData
import hu.peltafen.onkormanyzatom.data.service.LoginResponse
import hu.peltafen.onkormanyzatom.data.service.UserResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserDBHelperTest {

    @Test
    fun loggedInUserAndTokensAreStoredUntilLogout() {
        assertFalse(UserDBHelper.isLoggedIn())
        UserDBHelper.onLoggedIn(LoginResponse("a1", "r1", 3600, "3",
            UserResponse(42, "Kiss Anna", "anna@example.com", "+3611", null, null, null)))

        assertTrue(UserDBHelper.isLoggedIn() && UserDBHelper.hasUserData)
        // The id comes from the nested user response (42), while termsVersion comes from the login
        // response's fourth argument, "3".
        assertEquals(42L, UserDBHelper.getUserId())
        assertEquals("Kiss Anna", UserDBHelper.userData.name)
        assertEquals("3", UserDBHelper.userData.termsVersion)
        assertEquals("+3611", UserDBHelper.getPhoneNumber())
        // The login response's access token, refresh token and expiry value become the stored
        // bearer data.
        assertEquals(BearerAuthData("a1", "r1", 3600), UserDBHelper.bearerAuthData)

        // A refresh replaces the pair; a failed one (null) keeps it.
        UserDBHelper.onTokenRefreshed(BearerAuthData("a2", "r2", 60))
        UserDBHelper.saveAuthData(null)
        assertEquals("r2", UserDBHelper.getRefreshToken())
        assertEquals("a2", UserDBHelper.accessToken)

        // Adventure progression belongs to the stored user.
        AdventureProgressionDBHelper.setTaskCompleted(5, 1)
        assertTrue(AdventureProgressionDBHelper.getTaskCompleted(5, 1))

        // After logout, the login flag, the user data, the refresh token and the phone number are
        // all gone.
        UserDBHelper.logOut()
        assertFalse(UserDBHelper.isLoggedIn() || UserDBHelper.hasUserData)
        assertNull(UserDBHelper.refreshToken)
        assertNull(UserDBHelper.getPhoneNumber())
    }
}
