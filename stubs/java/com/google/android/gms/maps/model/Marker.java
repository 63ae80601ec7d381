// Stand-in for Google Play services' maps Marker: a marker that the map keeps and draws as a solid dot
// at its position.
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;

    /** Made by the map (GoogleMap.addMarker). */
    public Marker(MarkerOptions options) {
        if (options.getPosition() == null) {
            throw new IllegalArgumentException("no position in MarkerOptions");
        }
        position = options.getPosition();
    }

    public LatLng getPosition() {
        return position;
    }

    /** The stand-in map draws every marker as a dot, whatever its image. */
    public void setIcon(BitmapDescriptor descriptor) {
    }
}
