// Stand-in for Google Play services' LocationAvailability: whether locations can be had now (the
// provider of the request is on).
package com.google.android.gms.location;

public final class LocationAvailability {
    private final boolean available;

    LocationAvailability(boolean available) {
        this.available = available;
    }

    public boolean isLocationAvailable() {
        return available;
    }
}
