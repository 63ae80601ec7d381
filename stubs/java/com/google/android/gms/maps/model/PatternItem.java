// Stand-in for Google Play services' maps PatternItem: one step of a line's stroke pattern (the
// stand-in map draws lines solid).
package com.google.android.gms.maps.model;

public class PatternItem {
    PatternItem() {
    }
}
