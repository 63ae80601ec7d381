/*
 * Robolectric tests of StartActivity against the test backend, started once for the class, with
 * content providers installed before each test. Each test builds the activity and reads the next
 * activity it started from its shadow.
 */
package com.lanmenia.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.lanmenia.app.dashboard.ui.DashboardActivity;
import com.lanmenia.app.login.LoginActivity;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import testsupport.Backend;
import testsupport.Host;
import testsupport.Session;

/** The launcher screen offers the login, or goes on to the dashboard with a stored session. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Before
    public void host() {
        Host.installProviders();
    }

    @Test
    public void cleanStartOffersTheLogin() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();

        View login = activity.findViewById(R.id.loginButton);
        assertEquals(View.VISIBLE, login.getVisibility());
        assertEquals("Continue", ((com.lanmenia.ui.Button) login).getText());
        // The button takes clicks on its inner container view, not on the button itself.
        login.findViewById(R.id.container).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void storedSessionGoesOnToTheDashboard() {
        // The session is stored before the activity is built, so it is there when the activity
        // starts.
        Session.storeDriver();
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();

        // Idling the main looper for 600 ms lets work the activity posted with a delay run before
        // the started activity is read.
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
    }
}
