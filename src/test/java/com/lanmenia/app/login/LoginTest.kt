package com.lanmenia.app.login

import android.view.View
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import com.lanmenia.app.app.AppPreferences
import com.lanmenia.app.dashboard.ui.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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

/** J2, J3 and J5: the password login, the push token it registers, the login as a vehicle, and the form's rules. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() { Backend.start() }
    }

    private val prefs get() = App.getInstance().loginManager

    @Before fun host() = Host.installProviders()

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
        Wait.until { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity.component?.className
    }

    @Test
    fun passwordLoginOpensTheDashboardWithThePushTokenRegistered() {
        val activity = signIn("driver@example.com", "driver123")

        assertEquals(DashboardActivity::class.java.name, next(activity))
        assertEquals(1, prefs.userId)
        assertTrue(Backend.admin("state", "{}").contains("\"1\":\"${Host.pushToken}\""))
    }

    @Test
    fun fleetAdminPicksACarAndIsLoggedInAsThatVehicle() {
        val login = signIn("fleet@example.com", "fleet123")
        Wait.until { shadowOf(login).peekNextStartedActivity() != null }
        val cars = Robolectric.buildActivity(AdminCarSelectActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        val list = cars.binding.recyclerView
        Wait.until { (list.adapter?.itemCount ?: 0) == 3 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        Wait.until { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); shadowOf(cars).peekNextStartedActivity() != null }
        assertEquals(DashboardActivity::class.java.name, shadowOf(cars).nextStartedActivity.component?.className)
        assertEquals(AppPreferences.UserType.VEHICLE, prefs.getUserType())
        assertTrue(prefs.isKeyPresent())
    }

    @Test
    fun wrongPasswordShowsTheErrorAndKeepsTheTypedUsername() {
        val activity = signIn("driver@example.com", "wrong")
        val form = activity.getBinding2()

        Wait.until { form.password.binding.titleText.text.isNotEmpty() }
        assertEquals("driver@example.com", form.username.text)
        assertFalse(prefs.isKeyPresent())
    }
}
