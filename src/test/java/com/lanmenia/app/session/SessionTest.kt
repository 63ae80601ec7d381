package com.lanmenia.app.session

import android.view.View
import androidx.lifecycle.Observer
import com.lanmenia.app.R
import com.lanmenia.app.StartActivity
import com.lanmenia.app.app.App
import com.lanmenia.app.dashboard.ui.DashboardActivity
import org.junit.Assert.assertFalse
import org.json.JSONObject
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import socket.messaging.MessageNewEvent
import testsupport.Backend
import testsupport.Host
import testsupport.Session
import testsupport.Wait
import java.util.concurrent.TimeUnit

/** J6 and J8: the menu logout, the realtime socket session, and the logout the server forces through it. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() { Backend.start() }
    }

    private val prefs get() = App.getInstance().loginManager

    @Before fun host() = Host.installProviders()

    /** The launcher's start with a stored session: it connects the socket and goes on to the dashboard. */
    private fun launchToDashboard(): DashboardActivity {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        return Robolectric.buildActivity(DashboardActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
    }

    /** Waits until the screen starts the given one (it may start others before). */
    private fun opens(activity: android.app.Activity, next: Class<*>) = Wait.until {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        generateSequence { shadowOf(activity).nextStartedActivity }.any { it.component?.className == next.name }
    }

    @Test
    fun menuLogoutEndsTheSessionOnTheServerAndReturnsToStart() {
        val key = Session.signInDriver()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        dashboard.findViewById<View>(R.id.menuFragment)!!.performClick()
        ShadowLooper.idleMainLooper()
        dashboard.findViewById<View>(R.id.row_four)!!.performClick()

        opens(dashboard, StartActivity::class.java)
        assertFalse(prefs.isKeyPresent())
        assertFalse(Backend.admin("state", "{}").contains(key))
    }

    @Test
    fun socketSessionGetsPushedMessagesAndARemovedKeyLogsOut() {
        val key = Session.signInDriver()
        val dashboard = launchToDashboard()
        Wait.until { JSONObject(Backend.admin("state", "{}")).getJSONArray("online").toString().contains(key) }
        val pushed = mutableListOf<MessageNewEvent>()
        App.getInstance().socketManager.messaging.messageNew.observeForever(Observer { if (it?.conversationId == 1) pushed.add(it) })

        Backend.admin("message", """{"conversationId":1,"fromUserId":3,"text":"Gate 4, please"}""")
        Wait.until { pushed.isNotEmpty() }
        Backend.admin("removeKey", """{"key":"$key"}""")

        opens(dashboard, StartActivity::class.java)
        assertFalse(prefs.isKeyPresent())
    }
}
