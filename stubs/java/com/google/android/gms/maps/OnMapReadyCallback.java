// Stand-in for Google Play services' maps OnMapReadyCallback: told the map once SupportMapFragment has
// it (see SupportMapFragment.getMapAsync).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
