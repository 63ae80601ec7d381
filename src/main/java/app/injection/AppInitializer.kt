/*
 * Builds the app's dependency graph and sets up injection for activities and fragments as they are
 * created. setUpApp creates the component from the app, initializes it and registers activity
 * callbacks. Each created activity is injected if it implements HasAndroidInjector. If it is a
 * FragmentActivity, fragment callbacks are also registered that inject each created fragment
 * implementing AttachmentsHost.
 */
package app.injection

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.lanmenia.app.app.App
import dagger.android.AndroidInjection
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

object AppInitializer {
    private fun injectActivity(activity: Activity) {
        if (activity is HasAndroidInjector) {
            AndroidInjection.inject(activity)
        }
        if (activity is FragmentActivity) {
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                FragmentCallbacks(), true
            )
        }
    }

    fun setUpApp(app: App): AppScopeInitializer {
        return ActivityComponents.factory()
            .create(app)
            .also {
                it.initialize(app)
                // Registered after initialize, so activities are injected only once the graph is
                // ready.
                app.registerActivityLifecycleCallbacks(ActivityCallbacks())
            }
    }

    private class FragmentCallbacks : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
            if (f is AttachmentsHost) {
                AndroidSupportInjection.inject(f)
            }

        }
    }

    private class ActivityCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            injectActivity(activity)
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
