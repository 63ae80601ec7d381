// Stand-in for Google Play services' maps BitmapDescriptor: a marker's image. The stand-in map draws
// every marker as a plain dot, so the image itself is not kept.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
