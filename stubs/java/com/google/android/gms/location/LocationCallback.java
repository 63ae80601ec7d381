// Stand-in for Google Play services' LocationCallback: told each location update of a request, and
// when locations become available or not.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }

    public void onLocationAvailability(LocationAvailability availability) {
    }
}
