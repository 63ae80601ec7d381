/*
 * Sets up the process-wide application object: it publishes itself as a static instance, builds
 * the shared managers in a fixed order, applies the saved night mode and watches the process
 * lifecycle. Setup runs once in onCreate. loginManager must exist before the locale, Places and
 * analytics steps read it. The lifecycle observer registers the push token when the app comes back
 * from the background. It also refreshes translations on each resume after the first, but only
 * when a key is stored.
 */
package com.lanmenia.app.app

import analytics.ActivityTracker
import app.analytics.ScopedLiveDataHolder
import app.analytics.AnalyticsTracker as AnalyticsLogger
import app.analytics.ThemePrefs
import android.graphics.Bitmap
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.binding.SocketManager
import com.google.android.libraries.places.api.Places
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanmenia.app.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import app.injection.AppInitializer
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.strings.TranslationManager
import app.strings.TranslationRepository
import app.worktime.sync.CounterFragment

class App : android.app.Application(), HasAndroidInjector {

    companion object {
        /**
         * This is assigned first thing in onCreate. Because it is lateinit, reading it before then
         * throws.
         */
        @get:JvmName("instanceValue") lateinit var instance: App

        fun getInstance() = instance
        /**
         * Starts as true, so the very first onStart counts as a return from the background and
         * registers the push token listener.
         */
        private var isInBackground = true
        private val compressFormat = Bitmap.CompressFormat.JPEG
    }

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    lateinit var worktimeManager: CounterFragment

    lateinit var loginManager: AppPreferences

    lateinit var localisationManager: TranslationManager

    lateinit var connectivityManager: ScopedLiveDataHolder

    lateinit var firebaseAnalytics: FirebaseAnalytics

    lateinit var appUpdater: AppUpdater

    lateinit var socketManager: SocketManager

    val activityTracker = ActivityTracker()

    private val appScope = MainScope()

    private var isFirstResume = true

    lateinit var appVersion: String

    private fun initFirebaseAnalytics() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)
        // This reads loginManager, so it must run after AppPreferences is created in initialize.
        ThemePrefs.saveUserId(loginManager.getUserId())
        ThemePrefs.applyThemeMode(loginManager.getDarkMode())
    }

    /**
     * Called only behind the SDK check in onCreate. It applies the saved night mode globally and
     * logs one analytics event for that mode. Any other mode value logs nothing.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun applyThemeMode() {
        val mode = loginManager.getDarkMode()

        AppCompatDelegate.setDefaultNightMode(mode)

        when(mode) {
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> AnalyticsLogger().logEvent(AnalyticsLogger.Events.Event.APP_LAUNCH_THEME_SYSTEM_MODE)
            AppCompatDelegate.MODE_NIGHT_NO -> AnalyticsLogger().logEvent(AnalyticsLogger.Events.Event.APP_LAUNCH_THEME_LIGHT_MODE)
            AppCompatDelegate.MODE_NIGHT_YES -> AnalyticsLogger().logEvent(AnalyticsLogger.Events.Event.APP_LAUNCH_THEME_DARK_MODE)
        }
    }

    private fun initialize() {
        connectivityManager = ScopedLiveDataHolder()
        activityTracker.register(this)
        loginManager = AppPreferences(applicationContext)
        // Unless the user has picked a language, each launch overwrites the stored app locale with
        // the device language; for example, a device set to German stores "de".
        if (loginManager.isLangChanged().not()) {
            loginManager.setAppLocale(run {
                val locale = Locale.getDefault()
                locale.language
            })
        }

        localisationManager = TranslationManager()
        socketManager = SocketManager()
        worktimeManager = CounterFragment()

        // Places is initialized once per process with the stored locale, so this must come after
        // the locale step above.
        if (!Places.isInitialized()) {
            Places.initializeWithNewPlacesApiEnabled(applicationContext, getString(R.string.google_all_api_key), Locale(loginManager.getAppLocale()))
        }
        initFirebaseAnalytics()
        appUpdater = AppUpdater()
        reviewController = ReviewPrompter(this)
        // Called after every lateinit manager above has been assigned.
        AppInitializer.setUpApp(this)
    }

    lateinit var reviewController: ReviewPrompter

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    override fun onCreate() {
        super.onCreate()
        // Set before initialize so that code run from here on can reach the app through
        // getInstance.
        instance = this
        // Process lifecycle callbacks arrive on the main thread after onCreate has finished, so
        // the observer can rely on loginManager being set.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())
        appVersion = "5.1.2.3060869"
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        initialize()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            applyThemeMode()
        }
    }

    inner class AppLifecycleObserver : DefaultLifecycleObserver {

        override fun onStart(owner: LifecycleOwner) {
            if (isInBackground) {
                // Each return to the foreground builds a fresh AppUpdater, which requests and
                // sends the token only when a key is stored.
                AppUpdater().registerTokenListener()
            }
            isInBackground = false
        }

        override fun onStop(owner: LifecycleOwner) {
            isInBackground = true
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            // The first resume comes with the initial start; only later resumes refresh translations
            if (isFirstResume) {
                isFirstResume = false
                return
            }
            if (!loginManager.isKeyPresent()) return
            // Launched in MainScope, which is never cancelled here, so the refresh can run as long
            // as the process lives.
            appScope.launch {
                TranslationRepository().refreshTranslations()
            }
        }
    }
}
