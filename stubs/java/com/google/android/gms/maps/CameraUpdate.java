// Stand-in for Google Play services' maps CameraUpdate: a move of the map's camera, made by
// CameraUpdateFactory and carried out by GoogleMap.moveCamera/animateCamera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Move {
        /** The camera after the move, from the camera before it; density is the screen's pixels per dp, width and height the map's size in pixels. */
        CameraPosition from(CameraPosition camera, float density, int width, int height);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
