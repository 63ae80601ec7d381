// Stand-in for Google Play services' maps Gap: a gap in a line's stroke pattern (the stand-in map draws
// lines solid).
package com.google.android.gms.maps.model;

public final class Gap extends PatternItem {
    public Gap(float length) {
    }
}
