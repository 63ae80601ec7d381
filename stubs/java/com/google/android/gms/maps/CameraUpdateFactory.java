// Stand-in for Google Play services' maps CameraUpdateFactory: camera moves to a point at a zoom, to a
// given position, or to the centre of a box at the largest zoom that shows the whole box in the given
// size (or the map's) less its padding (Web Mercator, 256 dp tiles, zoom 2 to 21, as the real map).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    static final float MIN_ZOOM = 2f, MAX_ZOOM = 21f;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((camera, density, mapWidth, mapHeight) -> new CameraPosition(latLng, clamp(zoom), 0, 0));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate((camera, density, mapWidth, mapHeight) -> {
            double east = bounds.northeast.longitude, west = bounds.southwest.longitude;
            double spanX = ((east >= west ? east : east + 360) - west) / 360; // parts of the world's width
            double spanY = GoogleMap.worldY(bounds.southwest.latitude) - GoogleMap.worldY(bounds.northeast.latitude);
            double tile = GoogleMap.TILE_DP * density;
            double zoom = Math.min(Math.log((width - 2.0 * padding) / (spanX * tile)), Math.log((height - 2.0 * padding) / (spanY * tile)))
                    / Math.log(2);
            return new CameraPosition(bounds.getCenter(), clamp(Double.isNaN(zoom) ? MIN_ZOOM : (float) zoom), 0, 0);
        });
    }

    /** As newLatLngBounds with the map's own size. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((camera, density, width, height) -> newLatLngBounds(bounds, width, height, padding).move.from(camera, density, width, height));
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate((camera, density, width, height) -> position);
    }

    private static float clamp(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }
}
