/*
 * Robolectric tests that drive the login screens against a backend that Backend.start starts once
 * per class, with Host.installProviders run before each test. Each test builds real activities,
 * types into the form and clicks. It then polls with Wait.until while moving the main looper's
 * clock, so the screens' delayed posts run. The screen that follows is read from the intent that
 * the shadow recorded. Socket counts come from Backend.admin("state"), whose "online" array holds
 * one API key per open socket.
 */
package com.lanmenia.app.login

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.api.LoginViewModel
import app.api.LoginViewModelFactory
import com.lanmenia.app.login.saml.SamlActivity
import com.lanmenia.app.login.saml.samlcode.SamlCodeFragment
import java.net.HttpURLConnection
import java.net.URL
import com.lanmenia.app.R
import com.lanmenia.app.StartActivity
import com.lanmenia.app.app.App
import com.lanmenia.app.app.AppPreferences
import com.lanmenia.app.dashboard.ui.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.json.JSONObject
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testsupport.Backend
import testsupport.Host
import testsupport.Wait
import java.util.concurrent.TimeUnit

/** The password login, the push token it registers, the login as a vehicle, the SSO login, and the form's rules. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() { Backend.start() }
    }

    /**
     * A getter, so each use reads App.getInstance().loginManager again instead of keeping the
     * instance from construction.
     */
    private val prefs get() = App.getInstance().loginManager

    @Before fun host() = Host.installProviders()

    /**
     * Builds the login screen through its whole lifecycle, fills both fields and clicks the child
     * with id container inside loginButton, not loginButton itself. It returns without waiting, so
     * callers poll for the result.
     */
    private fun signIn(user: String, password: String): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val form = activity.getBinding2()
        form.username.setText(user)
        form.password.setText(password)
        form.loginButton.findViewById<View>(R.id.container)!!.performClick()
        return activity
    }

    /** The next screen started, once the replies are in (the clock moves on for the screens' pauses). */
    private fun next(activity: LoginActivity): String? {
        // peekNextStartedActivity leaves the intent in place, so the loop can test it on each 100
        // ms step. nextStartedActivity then takes it from the queue. The result is null when the
        // intent has no component.
        Wait.until { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity.component?.className
    }

    @Test
    fun passwordLoginOpensTheDashboardWithThePushTokenRegistered() {
        // from the launcher, whose socket attempt finds no session yet
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // With no key stored, the launcher's login button must lead to LoginActivity, which the
        // next line checks by consuming that intent.
        start.findViewById<View>(R.id.loginButton)!!.findViewById<View>(R.id.container)!!.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(start).nextStartedActivity.component?.className)
        val activity = signIn("driver@example.com", "driver123")
        // Counts the entries of "online" equal to the key stored now, and is 0 when there are
        // none. It reads prefs on each call, so it sees the key the login stores later.
        val sockets = { JSONObject(Backend.admin("state", "{}")).getJSONArray("online").let { a -> (0 until a.length()).count { a.getString(it) == prefs.getApiKey() } } }
        // the app's first connectivity poll (at 500 ms) comes while the push token is registered, and opens the socket
        Wait.until { prefs.isKeyPresent() }
        // The clock moves only after the key is stored, so the poll at that offset finds a session
        // and opens the socket.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        Wait.until { sockets() > 0 }

        Wait.until { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); shadowOf(activity).peekNextStartedActivity() != null }
        val dashboard = shadowOf(activity).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, dashboard.component?.className)
        // User id 1 is also the key of the push-token entry checked next, so the token is tied to
        // this user.
        assertEquals(1, prefs.userId)
        assertTrue(Backend.admin("state", "{}").contains("\"1\":\"${Host.pushToken}\""))

        // the session holds one socket, also once the app's and the dashboard's connectivity polls have run
        Robolectric.buildActivity(DashboardActivity::class.java, dashboard).setup()
        // For two seconds of wall time the looper keeps moving in 100 ms steps, so every repeated
        // connectivity poll gets to run. Exactly one socket then shows that no poll opened a
        // second one.
        val settled = System.currentTimeMillis() + 2000
        Wait.until { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); System.currentTimeMillis() > settled }
        assertEquals(1, sockets())
    }

    @Test
    fun fleetAdminPicksACarAndIsLoggedInAsThatVehicle() {
        val login = signIn("fleet@example.com", "fleet123")
        Wait.until { shadowOf(login).peekNextStartedActivity() != null }
        // The car list is built from the intent the login started, so any extras it carries reach
        // the screen.
        val cars = Robolectric.buildActivity(AdminCarSelectActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        val list = cars.binding.recyclerView
        Wait.until { (list.adapter?.itemCount ?: 0) == 3 }
        // A RecyclerView creates no view holders until it is measured and laid out, so without
        // this, findViewHolderForAdapterPosition(0) would be null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        Wait.until { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); shadowOf(cars).peekNextStartedActivity() != null }
        assertEquals(DashboardActivity::class.java.name, shadowOf(cars).nextStartedActivity.component?.className)
        // Picking a car must switch the stored user type to VEHICLE and leave a key in place.
        assertEquals(AppPreferences.UserType.VEHICLE, prefs.getUserType())
        assertTrue(prefs.isKeyPresent())
    }

    @Test
    fun wrongPasswordShowsTheErrorAndKeepsTheTypedUsername() {
        val activity = signIn("driver@example.com", "wrong")
        val form = activity.getBinding2()

        // The refusal shows in the password field's titleText. Polling for any text avoids relying
        // on a translated wording.
        Wait.until { form.password.binding.titleText.text.isNotEmpty() }
        assertEquals("driver@example.com", form.username.text)
        // A refused login must store no key.
        assertFalse(prefs.isKeyPresent())
    }

    @Test
    fun measurementUnitListIsEmptyBeforeAnyIsStored() = assertTrue(prefs.getMeasurementsList().isEmpty())

    @Test
    fun pushTokenNotStoredEndsTheLoginWithItsError() {
        // The view model is built directly, with no screen, so only its own handling of the
        // push-token step is tested.
        val model = LoginViewModel(app.api.ApiFacade())
        prefs.keyPref = "key-of-the-login" // the login's key is stored before its push token is sent
        val server = System.getProperty("lanmenia.server")
        // Port 9 on loopback is given as the server, so the request's connection fails. The
        // finally block puts back the previous value, so later tests reach the backend again.
        System.setProperty("lanmenia.server", "http://127.0.0.1:9") // the push token's request finds no server
        try { model.registerPushToken("push-token"); Wait.until { model.loading.value == false } }
        finally { System.setProperty("lanmenia.server", server) }
        // The failed registration must leave errorMessage at true and loading at false, which the
        // wait above polled for.
        assertEquals(true, model.errorMessage.value)
        assertFalse(prefs.isKeyPresent()) // so the next sign-in is not ignored
    }

    @Test
    fun signInStaysOffUntilThePasswordIsTyped() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Asks for the view model scoped to the activity, so the assertions see the state that
        // typing into the form updates.
        val model = ViewModelProvider(activity, LoginViewModelFactory()).get(LoginViewModel::class.java)
        activity.getBinding2().username.setText("driver@example.com")
        // With only the username typed, submitEnabled must not be true. A null or a false value
        // both pass.
        assertFalse(model.submitEnabled.value == true)
        activity.getBinding2().password.setText("driver123")
        assertTrue(model.submitEnabled.value == true)
    }

    /** The first view of the given class in the tree. */
    private fun <T : View> ViewGroup.first(type: Class<T>): T? = (0 until childCount).asSequence().map(::getChildAt)
        .mapNotNull { if (type.isInstance(it)) type.cast(it) else (it as? ViewGroup)?.first(type) }.firstOrNull()

    /**
     * Collects, in pre-order, the text of the receiver and of every TextView below it. An EditText
     * is a TextView, so typed text is included too.
     */
    private fun View.texts(): List<String> = listOfNotNull((this as? TextView)?.text?.toString()) +
        ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).texts() } } ?: emptyList())

    @Test
    fun ssoCodeOpensTheProviderPageWhoseResultLogsIn() {
        // from the launcher, whose socket attempt finds no session yet
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        start.findViewById<View>(R.id.loginButton)!!.findViewById<View>(R.id.container)!!.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(start).nextStartedActivity.component?.className)
        // The SSO screen is built directly, apart from the launcher, which runs only so the
        // server's texts are loaded.
        val saml = Robolectric.buildActivity(SamlActivity::class.java).setup().get()
        val root = saml.window.decorView as ViewGroup
        // The code entry is the first child fragment of the activity's first fragment. The cast
        // fails if another fragment comes first.
        val code = saml.supportFragmentManager.fragments.first().childFragmentManager.fragments.first() as SamlCodeFragment
        // messageInput is a container, so the EditText is looked up inside it.
        val input = code.binding.messageInput.first(EditText::class.java)!!
        // a wrong code first: once the server's texts are in, the stand-in's refusal shows in English
        Wait.until { start.findViewById<TextView>(R.id.logo_text)!!.text.isNotEmpty() }
        input.setText("nope")
        code.binding.positiveButton.performClick()
        // Searches every text in the window, so the check holds wherever the error text is placed.
        Wait.until { "SSO code not found. Please check it again" in root.texts() }
        input.setText("demo")
        code.binding.positiveButton.performClick()
        // The WebView is added once a valid code is accepted. The wait ends when it has been asked
        // to load the provider's page.
        Wait.until { root.first(WebView::class.java)?.let { shadowOf(it).lastLoadedUrl } != null }
        val web = root.first(WebView::class.java)!!

        // the provider's page, as the WebView would post it: the driver signs in and is sent on to the result
        val form = URL(shadowOf(web).lastLoadedUrl).openConnection() as HttpURLConnection
        // The shadow WebView loads nothing, so the test posts the provider's form itself. With
        // redirects off, the reply's Location header keeps the result address.
        form.instanceFollowRedirects = false
        form.requestMethod = "POST"
        form.doOutput = true
        form.outputStream.write("company=demo&email=driver%40example.com&password=driver123".toByteArray())
        // getHeaderField sends the request. The relative Location is resolved against the
        // backend's base address and given to onPageFinished, as the WebView would report the page
        // it was redirected to.
        shadowOf(web).webViewClient.onPageFinished(web, URL(URL(Backend.start()), form.getHeaderField("Location")).toString())

        Wait.until { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); shadowOf(saml).peekNextStartedActivity() != null }
        val dashboard = shadowOf(saml).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, dashboard.component?.className)
        assertEquals(1, prefs.userId)

        // the SSO session gets its socket as a password login does: one
        Robolectric.buildActivity(DashboardActivity::class.java, dashboard).setup()
        val sockets = { JSONObject(Backend.admin("state", "{}")).getJSONArray("online").let { a -> (0 until a.length()).count { a.getString(it) == prefs.getApiKey() } } }
        val settled = System.currentTimeMillis() + 2000
        // The wait needs both two seconds of polling and at least one socket, so the count below
        // is taken only after connections have had time to settle.
        Wait.until { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); System.currentTimeMillis() > settled && sockets() > 0 }
        assertEquals(1, sockets())
    }

    @Test
    fun theProviderPageFinishingAfterBackLeavesTheCodeScreenOpen() {
        val saml = Robolectric.buildActivity(SamlActivity::class.java).setup().get()
        val root = saml.window.decorView as ViewGroup
        val code = saml.supportFragmentManager.fragments.first().childFragmentManager.fragments.first() as SamlCodeFragment
        code.binding.messageInput.first(EditText::class.java)!!.setText("demo")
        code.binding.positiveButton.performClick()
        Wait.until { root.first(WebView::class.java)?.let { shadowOf(it).lastLoadedUrl } != null }
        val web = root.first(WebView::class.java)!!

        // the driver goes back before the provider's result page has finished loading
        saml.binding.toolbar.iconBack.performClick()
        // The back press is handled before the late page callback arrives.
        ShadowLooper.idleMainLooper()
        // The error result reaches the page client after the driver has left that page.
        shadowOf(web).webViewClient.onPageFinished(web, URL(URL(Backend.start()), "/sso/done?sso-result=error_sso_auth").toString())

        ShadowLooper.idleMainLooper()
        // single() also fails if the late result pushed another fragment, so the code screen must
        // be the only child left.
        assertTrue(saml.supportFragmentManager.fragments.first().childFragmentManager.fragments.single() is SamlCodeFragment)
    }
}
