/*
 * Robolectric tests of a driver's session: the menu logout, the realtime socket and what the
 * server pushes through it, the dashboard badge, and translations. The backend starts once per
 * class, and providers are installed before each test. Session.signInDriver gives the key that the
 * tests match against Backend.admin("state"). Screens are advanced by moving the main looper's
 * clock while Wait.until polls for server state, notifications or started intents.
 */
package com.lanmenia.app.session

import android.app.Notification
import android.app.NotificationManager
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import app.remote.ApiResult
import app.strings.TranslationRepository
import app.strings.translate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.Observer
import com.google.firebase.messaging.RemoteMessage
import com.lanmenia.app.MyFirebaseMessagingService
import com.lanmenia.app.R
import com.lanmenia.app.StartActivity
import com.lanmenia.app.app.App
import com.lanmenia.app.dashboard.ui.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.json.JSONObject
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetwork
import socket.messaging.MessageNewEvent
import testsupport.Backend
import testsupport.Host
import testsupport.Session
import testsupport.Wait
import java.util.concurrent.TimeUnit

/**
 * The menu logout, the realtime socket session and the logout the server forces through it, the
 * sections and unread badge the server hands the dashboard, and the server's translations.
 */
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
        // 600 ms of clock is enough for a launcher that has a stored session to start its next
        // screen. The dashboard is then built from that intent.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        return Robolectric.buildActivity(DashboardActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
    }

    /** Waits until the screen starts the given one (it may start others before). */
    private fun opens(activity: android.app.Activity, next: Class<*>) = Wait.until {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // Drains started intents until the queue is empty or one matches. Intents before the match
        // are consumed, and any after it stay in the queue.
        generateSequence { shadowOf(activity).nextStartedActivity }.any { it.component?.className == next.name }
    }

    @Test
    fun menuLogoutEndsTheSessionOnTheServerAndReturnsToStart() {
        Session.signInDriver()
        // Reads the server's open-session count on each call, so it can be compared before and
        // after the logout.
        val sessions = { JSONObject(Backend.admin("state", "{}")).getInt("sessions") }
        val before = sessions()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        dashboard.findViewById<View>(R.id.menuFragment)!!.performClick()
        // The menu's rows are attached only after this idle.
        ShadowLooper.idleMainLooper()
        dashboard.findViewById<View>(R.id.row_four)!!.performClick()

        opens(dashboard, StartActivity::class.java)
        assertFalse(prefs.isKeyPresent())
        // The logout must also end the session on the server, one fewer than before.
        Wait.until { sessions() == before - 1 }
    }

    @Test
    fun socketSessionGetsPushedMessagesAndARemovedKeyLogsOut() {
        val key = Session.signInDriver()
        val sockets = { JSONObject(Backend.admin("state", "{}")).getJSONArray("online").let { a -> (0 until a.length()).count { a.getString(it) == key } } }
        // the launcher's socket is up before the app's first connectivity poll (at 500 ms), as on a device
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // The socket must be up before the clock moves on to the first poll.
        Wait.until { sockets() > 0 }
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
        // an "other" push tapped over the dashboard starts the launcher again, which finds the socket open
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("sender@fcm").addData("notification_type_id", "other").addData("title", "Shift").build())
        // The last notification's content intent is the one a tap would send. Its saved intent is
        // built into the launcher below.
        val tap = shadowOf(shadowOf(dashboard.getSystemService(NotificationManager::class.java)).allNotifications.last().contentIntent).savedIntent
        assertEquals("other", tap.getStringExtra(StartActivity.pushTypeKey))
        Robolectric.buildActivity(StartActivity::class.java, tap).setup()
        // one socket for the session, also once the polls and the tapped launcher have run
        val settled = System.currentTimeMillis() + 2000
        Wait.until { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); System.currentTimeMillis() > settled }
        assertEquals(1, sockets())
        val pushed = mutableListOf<MessageNewEvent>()
        // Keeps only events for conversation 1, so other traffic on the shared socket manager does
        // not affect the count.
        App.getInstance().socketManager.messaging.messageNew.observeForever(Observer { if (it?.conversationId == 1) pushed.add(it) })
        dashboard.findViewById<View>(R.id.menuFragment)!!.performClick()
        // Car 103 gets driver 1, so the auto log-off started for that car concerns this session.
        Backend.rpc(key, "Cars__SetDriver", """{"id":103,"driverId":1}""")

        // a message and an auto log-off start, each pushed once: one event, one notice
        Backend.admin("message", """{"conversationId":1,"fromUserId":3,"text":"Gate 4, please"}""")
        Backend.admin("autoLogoff", """{"carId":103,"afterMs":600000}""")
        // The title is built from the same translation keys, so it matches the notice whatever
        // language is loaded.
        val title = translate("auto_logoff") + " - " + translate("started")
        val notices = { shadowOf(dashboard.getSystemService(NotificationManager::class.java)).allNotifications.count { it.extras.getString(Notification.EXTRA_TITLE) == title } }
        Wait.until { pushed.isNotEmpty() && notices() > 0 }
        // A further second of quiet catches any second delivery before the counts are checked.
        val quiet = System.currentTimeMillis() + 1000
        Wait.until { System.currentTimeMillis() > quiet }
        assertEquals(1, pushed.size)
        assertEquals(1, notices())
        // The car is freed first. Removing the key on the server then pushes a logout, which must
        // reopen the launcher and clear the key.
        Backend.rpc(key, "Cars__SetDriver", """{"id":103,"driverId":0}""")
        Backend.admin("removeKey", """{"key":"$key"}""")

        opens(dashboard, StartActivity::class.java)
        assertFalse(prefs.isKeyPresent())
    }

    /** However often the app went to the background and back, a lost network closes the socket once. */
    @Test
    fun returnsToTheForegroundWatchTheNetworkOnce() {
        // Three cycles send the app to the background and back, with 800 ms of clock each, so
        // every return has a chance to register network watching again.
        repeat(3) {
            Robolectric.buildActivity(android.app.Activity::class.java).setup().pause().stop()
            ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS)
        }
        Robolectric.buildActivity(android.app.Activity::class.java).setup()
        val network = ShadowNetwork.newInstance(1)
        val callbacks = shadowOf(App.getInstance().getSystemService(ConnectivityManager::class.java)).networkCallbacks
        // Every registered callback is called, so a duplicate registration would show as a second
        // close in the log.
        callbacks.forEach { it.onAvailable(network) }
        ShadowLooper.idleMainLooper()
        // Counts the close messages logged under the tag App. The count is taken before the loss,
        // so earlier closes are left out.
        val closes = { ShadowLog.getLogsForTag("App").count { it.msg == "Close socket connection..." } }
        val before = closes()
        callbacks.forEach { it.onLost(network) }
        ShadowLooper.idleMainLooper()
        assertEquals(1, closes() - before)
    }

    @Test
    fun aPushedMessageRefreshesTheSectionsAndTheUnreadBadge() {
        val key = Session.signInDriver()
        val dashboard = launchToDashboard()
        // The dashboard's socket must be online before the message is pushed.
        Wait.until { JSONObject(Backend.admin("state", "{}")).getJSONArray("online").toString().contains(key) }
        prefs.setWorktimeSection(false) // the server's sections turn it on again

        Backend.admin("message", """{"conversationId":1,"fromUserId":3,"text":"New route"}""")
        val badge = dashboard.findViewById<View>(R.id.messagesFragment)!!.findViewById<TextView>(R.id.badge)!!
        // Keeps the launcher badge broadcasts the app sends, in the order they were sent.
        val badges = { shadowOf(dashboard.application).broadcastIntents.filter { it.action == "android.intent.action.BADGE_COUNT_UPDATE" } }
        Wait.until { prefs.isWorktimeSection() && badges().isNotEmpty() && badge.visibility == View.VISIBLE }

        val launcher = badges().last()
        // The last broadcast's count must equal the badge's text. The default of -1 means a
        // missing extra cannot match.
        assertEquals(badge.text.toString(), launcher.getIntExtra("badge_count", -1).toString())
    }

    @Test
    fun serverTranslationsReplaceTheBundledOnesAndAreFetchedOnlyWhenChanged() {
        Session.storeDriver()
        prefs.setAppLocale("lv")
        // Starting the launcher with a stored driver and the locale set to Latvian fetches the
        // server's translations.
        Robolectric.buildActivity(StartActivity::class.java).setup()
        Wait.until { translate("messages") == "Ziņas" }

        var again: ApiResult<Any>? = null
        // Run on the IO dispatcher, with the result written to again for the poll below.
        CoroutineScope(Dispatchers.IO).launch { again = TranslationRepository().refreshTranslations() }
        Wait.until { again != null }
        // Success(false) on a second refresh means nothing was fetched, as the translations had
        // not changed. The loaded text stays as it was.
        assertEquals(ApiResult.Success(false), again)
        assertEquals("Ziņas", translate("messages"))
    }
}
