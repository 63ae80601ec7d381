// Stand-in for Google Play services' LocationSettingsResponse: SettingsClient's answer when the
// settings serve the requests.
package com.google.android.gms.location;

public final class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
