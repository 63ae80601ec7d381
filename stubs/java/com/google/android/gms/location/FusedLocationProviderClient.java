// Stand-in for Google Play services' fused location client, which the Play services app runs on a
// device: it answers from the platform's LocationManager, as a device's GPS and network positions reach
// it. The last location is the newest last-known fix of the GPS and network providers; a current
// location and location updates come from the provider for the request's priority (GPS for high
// accuracy, the network provider otherwise), through the platform's own current-location and update
// requests (interval, fastest interval, number of updates). Without a location permission the calls
// throw SecurityException, as the real client's do.
package com.google.android.gms.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.CancellationSignal;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationListenerCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.core.location.LocationRequestCompat;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    /** The platform's listener of each callback with updates requested. */
    private final Map<LocationCallback, LocationListenerCompat> listeners = new HashMap<>();
    private final Context context;
    private final LocationManager manager;

    FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext();
        this.manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    static String provider(int priority) {
        return priority == Priority.PRIORITY_HIGH_ACCURACY ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
    }

    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Client must have ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION permission to perform any location operations.");
        }
    }

    public Task<Location> getLastLocation() {
        checkPermission();
        Location newest = null;
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location fix = manager.getLastKnownLocation(provider);
            if (fix != null && (newest == null || fix.getElapsedRealtimeNanos() > newest.getElapsedRealtimeNanos())) {
                newest = fix;
            }
        }
        return Tasks.forResult(newest);
    }

    /** A fresh last-known fix, else the provider's next one (null if none comes in time). */
    public Task<Location> getCurrentLocation(int priority, CancellationToken token) {
        checkPermission();
        TaskCompletionSource<Location> answer = token == null ? new TaskCompletionSource<>() : new TaskCompletionSource<>(token);
        CancellationSignal signal = new CancellationSignal();
        if (token != null) {
            token.onCanceledRequested(signal::cancel);
        }
        LocationManagerCompat.getCurrentLocation(manager, provider(priority), signal, ContextCompat.getMainExecutor(context),
                answer::trySetResult);
        return answer.getTask();
    }

    /** Updates go to the callback on looper (the calling thread's when null); a callback asked for again replaces its request. */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        checkPermission();
        removeLocationUpdates(callback);
        String provider = provider(request.getPriority());
        LocationListenerCompat listener = new LocationListenerCompat() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }

            @Override
            public void onProviderEnabled(@NonNull String name) {
                callback.onLocationAvailability(new LocationAvailability(true));
            }

            @Override
            public void onProviderDisabled(@NonNull String name) {
                callback.onLocationAvailability(new LocationAvailability(false));
            }
        };
        listeners.put(callback, listener);
        LocationManagerCompat.requestLocationUpdates(manager, provider,
                new LocationRequestCompat.Builder(request.getInterval())
                        .setMinUpdateIntervalMillis(request.getFastestInterval())
                        .setMaxUpdates(request.getMaxUpdates())
                        .setQuality(request.getPriority() == Priority.PRIORITY_HIGH_ACCURACY
                                ? LocationRequestCompat.QUALITY_HIGH_ACCURACY : LocationRequestCompat.QUALITY_BALANCED_POWER_ACCURACY)
                        .build(),
                listener, looper != null ? looper : Looper.myLooper());
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListenerCompat listener = listeners.remove(callback);
        if (listener != null) {
            LocationManagerCompat.removeUpdates(manager, listener);
        }
        return Tasks.forResult(null);
    }
}
