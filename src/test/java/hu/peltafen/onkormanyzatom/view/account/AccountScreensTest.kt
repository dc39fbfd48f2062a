package hu.peltafen.onkormanyzatom.view.account

import android.os.Looper.getMainLooper
import hu.peltafen.onkormanyzatom.PortalTest
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.service.EmailSigninParams
import hu.peltafen.onkormanyzatom.data.service.EmailSignupParams
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.ServiceError
import hu.peltafen.onkormanyzatom.util.getError
import hu.peltafen.onkormanyzatom.view.accept_statements.AcceptStatementsViewModel
import hu.peltafen.onkormanyzatom.view.edit_profile.EditProfileViewModel
import hu.peltafen.onkormanyzatom.view.forgot_password.ForgotPasswordViewModel
import hu.peltafen.onkormanyzatom.view.login.LoginViewModel
import hu.peltafen.onkormanyzatom.view.profile.ProfileViewModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException

/**
 * The account jobs (log in, sign up, forgotten password, change password, log out, edit profile)
 * through the screens' view models against the portal stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest : PortalTest() {

    private fun <T> await(start: ((T) -> Unit) -> Unit): T {
        var result: T? = null
        var done = false
        start { result = it; done = true }
        val end = System.currentTimeMillis() + 15_000
        while (!done) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    private fun errorCode(result: Result<*>) = when (val e = result.exceptionOrNull()) {
        is HttpException -> e.getError()!!.code
        else -> (e as ServiceError).code
    }

    @Test
    fun logInWithEmailAndPasswordOrBeSentToValidateTheEmail() {
        val vm = LoginViewModel()
        vm.email.set("anna.kovacs@mail.example")
        vm.password.set("secret123")
        val ok = await<Result<*>> { cb -> vm.login { cb(it) } }
        assertTrue(ok.isSuccess)

        vm.email.set("new.user@mail.example")
        assertEquals(20012, errorCode(await<Result<*>> { cb -> vm.login { cb(it) } }))
    }

    @Test
    fun signUpWithEmailThenLogIn() {
        val params = EmailSignupParams("test-device", "Signed Up", "signed.up@mail.example", "secret123")
        assertTrue(await<Result<*>> { cb -> AcceptStatementsViewModel().signupWithEmail(params) { cb(it) } }.isSuccess)
        val vm = LoginViewModel()
        vm.email.set(params.email)
        vm.password.set(params.password)
        assertTrue(await<Result<*>> { cb -> vm.login { cb(it) } }.isSuccess)
    }

    @Test
    fun sendThePasswordResetMailOnlyToAKnownAddress() {
        assertTrue(await<Result<*>> { cb -> ForgotPasswordViewModel("anna.kovacs@mail.example").resendEmail { cb(it) } }.isSuccess)
        assertEquals(20002, errorCode(await<Result<*>> { cb -> ForgotPasswordViewModel("nobody@mail.example").resendEmail { cb(it) } }))
    }

    @Test
    fun changeThePasswordThenLogOut() {
        UserDBHelper.onLoggedIn(Executor.authService.emailSignin(
            EmailSigninParams("test-device", "test.user@login.example", "PASSWORD_PLACEHOLDER")).execute().body()!!)
        val vm = ProfileViewModel()
        assertEquals(20004, errorCode(await<Result<*>> { cb -> vm.changePassword("wrong1", "secret456", false) { cb(it) } }))
        assertTrue(await<Result<*>> { cb -> vm.changePassword("PASSWORD_PLACEHOLDER", "secret456", false) { cb(it) } }.isSuccess)
        assertTrue(await<Result<*>> { cb -> vm.logout { cb(it) } }.isSuccess)
    }

    @Test
    fun editTheProfileKeepsTheEmail() {
        UserDBHelper.onLoggedIn(Executor.authService.emailSignin(
            EmailSigninParams("test-device", "anna.kovacs@mail.example", "secret123")).execute().body()!!)
        await<Result<*>> { cb -> EditProfileViewModel().updateUserData("Renamed", null, "Elsewhere", "male", null) { cb(it) } }
        val user = UserDBHelper.getUserData()
        assertEquals("Renamed", user.name)
        assertEquals("male", user.gender)
        assertEquals("anna.kovacs@mail.example", user.email)
    }
}
