/*
 * Robolectric tests of ApiClient against a test backend started once for the class, logged in as
 * real users. A batch must go out as one request whose m query parameter lists the methods in
 * order and whose body is a JSON array with one entry per method. The answers must come back as
 * typed responses in the same order. Ending the session must start StartActivity and clear the
 * stored key.
 */
package app.remote

import android.net.Uri
import android.os.Looper
import api.users.GetMeasurementsRequest
import api.users.GetUsersArrayRequest
import carsharing2.DriverAvailableSlotsRequest
import com.lanmenia.app.StartActivity
import com.lanmenia.app.app.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.Backend
import testsupport.Host
import users.UsersGetArrayResponse
import users.UsersGetMeasurementsResponse

/** The app's RPC client against the backend stand-in: one batch per call, answers by position, and the session-ending errors. */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() { Backend.start() }
    }

    private val prefs get() = App.getInstance().loginManager

    @Before fun host() = Host.installProviders()

    /** Waits for a call of the client; Volley hands its answers over on the main looper. */
    private fun <T> await(call: suspend () -> T): T {
        // The call starts on Unconfined, so it runs on this thread up to its first suspension; the
        // loop drains the main looper every 5 ms for at most 20 s, and getCompleted throws if the
        // call has not finished by then.
        val r = CoroutineScope(Dispatchers.Unconfined).async { call() }
        val until = System.currentTimeMillis() + 20_000
        while (!r.isCompleted && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        return r.getCompleted()
    }

    private fun login(email: String, password: String): String {
        val key = (await { ApiClient().login(email, password) } as ApiResult.Success).data.key
        // Storing the key in the login preferences is what the later calls in the test are made
        // with.
        prefs.keyPref = key
        return key
    }

    @Test
    fun batchSendsEveryMethodInOnePostAndReadsTheAnswersByPosition() {
        login("driver@example.com", "driver123")
        val batch = listOf(GetMeasurementsRequest(), GetUsersArrayRequest())
        val rpc = RpcRequest(batch)
        assertEquals("Users__GetMeasurements,Users__GetArray", Uri.parse(rpc.url).getQueryParameter("m"))
        val body = JSONArray(String(rpc.body!!))
        assertEquals(2, body.length())
        // Each body entry is an array starting with its method name; the GetArray entry holds
        // three elements.
        assertEquals("Users__GetArray", body.getJSONArray(1).getString(0))
        assertEquals(3, body.getJSONArray(1).length())

        val answers = (await { ApiClient().executeRequests(batch) } as ApiResult.Success).data
        assertTrue(answers[0] is UsersGetMeasurementsResponse)
        assertTrue(answers[1] is UsersGetArrayResponse)
    }

    @Test
    fun oneFailedMethodFailsTheWholeBatch() {
        login("driver@example.com", "driver123")
        // carId -1 makes this one method fail, and the expected result is that error for the whole
        // batch rather than a partial answer.
        val slots = DriverAvailableSlotsRequest().apply { carId = -1 }
        val r = await { ApiClient().executeRequests(listOf(GetMeasurementsRequest(), slots)) }
        assertEquals(ApiResult.Error("car_not_found"), r)
    }

    @Test
    fun kickedOrBlockedEndsTheSession() {
        val app = shadowOf(App.getInstance())
        // Two ways of ending the session run in turn: removing the key login just returned, and
        // blocking user 2, which the call after the loop undoes.
        for (end in listOf({ key: String -> Backend.admin("removeKey", "{\"key\":\"$key\"}") }, { _: String -> Backend.admin("block", "{\"userId\":2}") })) {
            end(login("janis@example.com", "janis123"))
            // The call is not awaited; the loop waits for the next started activity instead, since
            // the session end shows as a start of StartActivity.
            CoroutineScope(Dispatchers.Unconfined).launch { ApiClient().fetchMeasurements() }
            val until = System.currentTimeMillis() + 20_000
            while (app.peekNextStartedActivity() == null && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
            assertEquals(StartActivity::class.java.name, app.nextStartedActivity.component?.className)
            assertFalse(prefs.isKeyPresent())
        }
        Backend.admin("unblock", "{\"userId\":2}")
    }
}
