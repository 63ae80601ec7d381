// Stand-in for Google Play services' maps Polyline: a line that the map keeps and draws through its
// points until it is removed.
package com.google.android.gms.maps.model;

public final class Polyline {
    private final PolylineOptions options;
    private final Runnable removal;

    /** Made by the map (GoogleMap.addPolyline), which drops the line when removal runs. */
    public Polyline(PolylineOptions options, Runnable removal) {
        this.options = options;
        this.removal = removal;
    }

    public java.util.List<LatLng> getPoints() {
        return options.getPoints();
    }

    public int getColor() {
        return options.getColor();
    }

    public float getWidth() {
        return options.getWidth();
    }

    public void remove() {
        removal.run();
    }
}
