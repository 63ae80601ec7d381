package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import java.util.Arrays;
import java.util.Comparator;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the Android host does at install and process start and Robolectric leaves out: it grants the
 * normal permissions the manifest asks for, creates the (merged) manifest's content providers in
 * their init order, so that the libraries that start through them (androidx.startup's WorkManager
 * and ProcessLifecycleOwner, Firebase) are ready, and answers binds to the libraries' services with
 * the services' own binders.
 */
public final class Host {
    private static Application started;
    /** The push token Google Play services handed this install (fresh per test). */
    public static String pushToken;

    private Host() {
    }

    /**
     * Robolectric gives every test a new application in the same JVM; a new process on Android would
     * start with the libraries' singletons empty.
     */
    private static void resetProcessState() {
        com.google.firebase.FirebaseApp.clearInstancesForTest();
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
        try { // the app's Room database, opened on the file of an earlier test's data folder
            java.lang.reflect.Field db = com.lanmenia.app.database.AppDatabase.class.getDeclaredField("instance");
            db.setAccessible(true);
            db.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * ProcessLifecycleOwner is started once per JVM by androidx.startup and stays with the first test's
     * application; a new process starts it anew: no activity started yet, watching the new application.
     */
    private static void restartProcessLifecycle(Application app) {
        Object owner = androidx.lifecycle.ProcessLifecycleOwner.get();
        // the earlier processes' observers go: those added before this App's own, which its onCreate adds first
        androidx.lifecycle.LifecycleRegistry registry = org.robolectric.util.ReflectionHelpers.getField(owner, "registry");
        java.util.List<androidx.lifecycle.LifecycleObserver> earlier = new java.util.ArrayList<>();
        for (java.util.Map.Entry<androidx.lifecycle.LifecycleObserver, ?> e : (Iterable<java.util.Map.Entry<androidx.lifecycle.LifecycleObserver, ?>>)
                org.robolectric.util.ReflectionHelpers.getField(registry, "observerMap")) {
            if (e.getKey() instanceof com.lanmenia.app.app.App.AppLifecycleObserver
                    && org.robolectric.util.ReflectionHelpers.getField(e.getKey(), "this$0") == app) {
                break;
            }
            earlier.add(e.getKey());
        }
        earlier.forEach(registry::removeObserver);
        org.robolectric.util.ReflectionHelpers.setField(owner, "startedCounter", 0);
        org.robolectric.util.ReflectionHelpers.setField(owner, "resumedCounter", 0);
        org.robolectric.util.ReflectionHelpers.setField(owner, "pauseSent", true);
        org.robolectric.util.ReflectionHelpers.setField(owner, "stopSent", true);
        ((androidx.lifecycle.LifecycleRegistry) org.robolectric.util.ReflectionHelpers.getField(owner, "registry"))
                .setCurrentState(androidx.lifecycle.Lifecycle.State.CREATED);
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(owner, "attach$lifecycle_process_release",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(android.content.Context.class, app));
    }

    @SuppressWarnings("unchecked")
    public static synchronized void installProviders() {
        Application app = RuntimeEnvironment.getApplication();
        if (started == app) {
            return;
        }
        if (started != null) {
            restartProcessLifecycle(app);
        }
        started = app;
        resetProcessState();
        if (app.getApplicationInfo().processName == null) {
            // Android names the process after the package unless the manifest names another (WorkManager runs work only there)
            app.getApplicationInfo().processName = app.getPackageName();
        }
        // Android's runtime has a last-resort handler that logs a thread's crash; without one
        // Crashlytics' handler (an earlier test's too) ends the whole test JVM on any uncaught exception
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.err.println("Uncaught in " + thread.getName());
            e.printStackTrace();
        });
        PackageManager pm = app.getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS
                    | PackageManager.GET_SERVICES | PackageManager.GET_PERMISSIONS | PackageManager.GET_META_DATA);
            for (String permission : info.requestedPermissions == null ? new String[0] : info.requestedPermissions) {
                try {
                    if (pm.getPermissionInfo(permission, 0).getProtection() == PermissionInfo.PROTECTION_NORMAL) {
                        shadowOf(app).grantPermissions(permission);
                    }
                } catch (PackageManager.NameNotFoundException unknown) {
                    // not a framework permission
                }
            }
            ProviderInfo[] providers = info.providers == null ? new ProviderInfo[0] : info.providers;
            Arrays.sort(providers, Comparator.comparingInt((ProviderInfo p) -> -p.initOrder));
            for (ProviderInfo provider : providers) {
                try {
                    Robolectric.buildContentProvider((Class<? extends ContentProvider>) Class.forName(provider.name))
                            .create(provider);
                } catch (IllegalStateException alreadyStarted) {
                    // a library that keeps its start from an earlier test of this JVM
                }
            }
            for (ServiceInfo service : info.services == null ? new ServiceInfo[0] : info.services) {
                if (service.name.startsWith("com.lanmenia.")) {
                    continue;
                }
                Intent intent = new Intent().setClassName(app, service.name);
                Service instance = Robolectric.buildService((Class<? extends Service>) Class.forName(service.name), intent)
                        .create().get();
                shadowOf(app).setComponentNameAndServiceForBindService(
                        new ComponentName(app, service.name), instance.onBind(intent));
            }
            issuePushToken(app, info);
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The device's GPS takes a fix, seconds from now: the platform's location manager keeps it as the
     * last known location and hands it to its listeners (where the location stand-in reads it).
     */
    public static void gpsFix(double latitude, double longitude, long seconds) {
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis() + seconds * 1000);
        fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos() + seconds * 1_000_000_000L);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.location.LocationManager.class)).simulateLocation(fix);
    }

    /**
     * On a device Google Play services issues the install's push token, which Firebase Messaging keeps
     * in its token store; Robolectric has no Play services, so the token is put where it would land.
     */
    private static void issuePushToken(Application app, PackageInfo info) throws ReflectiveOperationException {
        pushToken = "push-" + java.util.UUID.randomUUID();
        java.lang.reflect.Method forget = com.google.firebase.messaging.FirebaseMessaging.class.getDeclaredMethod("clearStoreForTest");
        forget.setAccessible(true);
        forget.invoke(null); // the store a new process opens, not the one of the last test's application
        Class<?> store = Class.forName("com.google.firebase.messaging.Store");
        java.lang.reflect.Constructor<?> create = store.getConstructor(android.content.Context.class);
        java.lang.reflect.Method save = store.getMethod("saveToken", String.class, String.class, String.class, String.class);
        create.setAccessible(true);
        save.setAccessible(true);
        save.invoke(create.newInstance(app), "", com.google.firebase.FirebaseApp.getInstance().getOptions().getGcmSenderId(),
                pushToken, String.valueOf(info.versionCode));
    }
}
