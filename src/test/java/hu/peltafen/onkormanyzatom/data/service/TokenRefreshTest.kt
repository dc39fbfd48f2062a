/*
 * Runs the user request helpers against the portal from PortalTest to check access-token refresh.
 * Each test either has the portal expire its tokens or overwrites a stored token. It then sends a
 * request through executeUserRequest, executeUserRpcRequest or the MigzRpc call helper and checks
 * the result and the stored tokens. Every test starts signed in through an email sign-in in
 * signIn, whose response is saved with UserDBHelper.onLoggedIn. Each request runs inside offMain;
 * its callback stores the Result in a local variable that the block returns with r!!, which throws
 * if the callback has not run by then.
 */
package hu.peltafen.onkormanyzatom.data.service

import android.os.Looper.getMainLooper
import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.PortalTest
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.CityCard
import hu.peltafen.onkormanyzatom.data.model.Event
import hu.peltafen.onkormanyzatom.util.executeUserRequest
import hu.peltafen.onkormanyzatom.util.executeUserRpcRequest
import hu.peltafen.onkormanyzatom.util.getDeviceId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * An expired or unknown access token is refreshed and the request sent once more, over REST and
 * RPC, against the portal stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class TokenRefreshTest : PortalTest() {

    /**
     * An empty ViewModel, only there to give the executeUser extension functions a receiver.
     */
    private val vm = object : ViewModel() {}

    /**
     * Runs block off the main thread (the device id must not be read there) while the main
     * looper runs what it posts.
     */
    private fun <T> offMain(block: suspend () -> T): T {
        // GlobalScope.async needs an opt-in; the job runs on the Default pool while this thread
        // keeps pumping the main looper.
        @Suppress("OPT_IN_USAGE")
        val job = GlobalScope.async(Dispatchers.Default) { block() }
        // Waits at most 20 seconds; after that the loop stops, and await below blocks until the
        // job ends anyway.
        val deadline = System.currentTimeMillis() + 20_000
        while (!job.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(getMainLooper()).idle()
            Thread.sleep(5)
        }
        // await rethrows any exception the block threw, so a failing block fails the calling test
        // here.
        return runBlocking { job.await() }
    }

    @Before
    fun signIn() = offMain {
        val response = Executor.authService
            .emailSignin(EmailSigninParams(getDeviceId(), "anna.kovacs@mail.example", "secret123"))
            .execute().body()!!
        UserDBHelper.onLoggedIn(response)
    }

    @Test
    fun restExpiredTokenIsRefreshedAndRetriedOnce() {
        // Kept so the test can show that the refresh replaced the refresh token.
        val oldRefreshToken = UserDBHelper.refreshToken
        portal.expireAccessTokens()

        val result = offMain {
            var r: Result<List<*>>? = null
            vm.executeUserRequest(Executor.questionnaireListService.getQuestionnaires()) { r = it }
            r!!
        }

        assertTrue(result.toString(), result.isSuccess)
        assertNotEquals(oldRefreshToken, UserDBHelper.refreshToken)
    }

    @Test
    fun restFailedRefreshGivesTheOriginalServiceError() {
        // A refresh token the portal does not know makes the refresh fail.
        UserDBHelper.refreshToken = "rt-unknown"
        portal.expireAccessTokens()

        val result = offMain {
            var r: Result<List<*>>? = null
            vm.executeUserRequest(Executor.questionnaireListService.getQuestionnaires()) { r = it }
            r!!
        }

        // The cast fails the test if the result succeeded or failed with another exception type,
        // so only a ServiceError with this code passes.
        assertEquals(20006, (result.exceptionOrNull() as ServiceError).code)
    }

    @Test
    fun rpcExpiredAndUnknownTokensAreRefreshedAndRetriedOnce() {
        portal.expireAccessTokens()
        val expired = offMain {
            // The hash and rpc of an empty-parameter MigzRpc for getMyEvents build the API service
            // call that executeUserRpcRequest runs.
            val rpc = EmptyMigzRpc("getMyEvents")
            var r: Result<List<Event>>? = null
            vm.executeUserRpcRequest(Executor.apiService.getMyEvents(rpc.hash, rpc.rpc)) { r = it }
            r!!
        }
        assertTrue(expired.toString(), expired.isSuccess)

        // Overwriting the stored access token gives the portal a token it does not recognise,
        // rather than one it reports as expired.
        UserDBHelper.accessToken = "at-unknown"
        val unknown = offMain {
            var r: Result<CityCard>? = null
            // The call extension runs the MigzRpc itself, with no ViewModel.
            GetByUserIdParams(1).toMigzRpc("getCityCard").call<CityCard> { r = it }
            r!!
        }
        assertTrue(unknown.toString(), unknown.isSuccess)
    }

    @Test
    fun rpcErrorBecomesRpcException() {
        val result = offMain {
            var r: Result<CityCard>? = null
            // With user id 999999 the portal answers with an RPC error, which arrives as an
            // RpcException rather than a ServiceError.
            GetByUserIdParams(999_999).toMigzRpc("getCityCard").call<CityCard> { r = it }
            r!!
        }

        assertEquals(-32602, (result.exceptionOrNull() as RpcException).code)
    }
}
